package app.state2;

/**
 * State of a card unblocking: one of UnblockingError, UnblockingStatus.
 */
public abstract class UnblockingState {
}
