/*
 * Base for card-unblock states; each carries an isIdle flag fixed at construction.
 */
package app.events6;

public abstract class UnblockState {
    public final boolean isIdle;

    public UnblockState(boolean isIdle) {
        this.isIdle = isIdle;
    }
}
