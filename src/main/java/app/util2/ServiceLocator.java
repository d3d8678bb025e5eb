package app.util2;

/**
 * Event of the replacement settings screen: one of the SettingsEvent values.
 */
public abstract class ServiceLocator {
}
