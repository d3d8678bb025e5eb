/*
 * Stateless card sync state shared through its single static instance.
 */
package app.cards.state;

public final class Idle extends CardSyncState {
    public static final Idle instance = new Idle();
}
