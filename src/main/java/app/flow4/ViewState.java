package app.flow4;

/**
 * State of the flow's view: one of AvailableState, ClearedState, FailedState.
 */
public interface ViewState {
}
