/*
 * Base for card-block states; each carries an isIdle flag fixed at construction.
 */
package app.events6;

public abstract class BlockState {
    public final boolean isIdle;

    public BlockState(boolean isIdle) {
        this.isIdle = isIdle;
    }
}
