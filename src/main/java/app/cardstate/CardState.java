package app.cardstate;

/**
 * Sync state of the cards: one of Idle, LoadingFailed, NotSynced, Synced.
 */
public abstract class CardState {
}
