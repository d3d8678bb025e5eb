package app.settings6;

/**
 * State of the replacement settings screen: one of ReplacementLoadingState, ShowError, ShowState.
 */
public abstract class ReplacementState {
}
