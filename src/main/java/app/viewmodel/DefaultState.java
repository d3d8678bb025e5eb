package app.viewmodel;

/**
 * The state that the app view model's state flow starts from (FeatureDefinitions kind 6).
 */
public final class DefaultState {
    public static final DefaultState initial = new DefaultState();
}
