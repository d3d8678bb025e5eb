package state;

/**
 * State of a load: app.fetch's IdleState, LoadingState, SuccessState, ErrorState, TimeoutState
 * and CancelledState.
 */
public abstract class CipherState {
}
