package app.state.coroutines;

/**
 * State of a card's block job, kept per card by CardBlockingManager: Finished or Failed.
 */
public abstract class BlockCardState {
}
