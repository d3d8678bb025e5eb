package app.cards.state;

/**
 * Sync state of the cards: one of Idle, LoadingFailed, NotSynced, Synced.
 */
public abstract class CardSyncState {
}
