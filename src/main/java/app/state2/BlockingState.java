package app.state2;

/**
 * State of a card blocking: one of BlockingError, BlockingStatus.
 */
public abstract class BlockingState {
}
