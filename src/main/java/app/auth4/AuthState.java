package app.auth4;

/**
 * State of the card credentials authentication: one of AvailableState, FailedState.
 */
public interface AuthState {
}
