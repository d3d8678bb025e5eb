package app.support;

/**
 * State of the block and unblock screen: one of BlockingError, IdleState, UnblockingError.
 */
public abstract class BlockingState {
}
