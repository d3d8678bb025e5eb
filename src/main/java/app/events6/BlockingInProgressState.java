/*
 * Card-block state for a block request in progress, with its shared instance built with isIdle
 * false.
 */
package app.events6;

public final class BlockingInProgressState extends BlockState {
    public static final BlockingInProgressState instance = new BlockingInProgressState(false);

    public BlockingInProgressState(boolean isIdle) {
        super(isIdle);
    }

    /**
     * Equality is by class alone and ignores isIdle, so hashCode returns one constant to agree
     * with it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BlockingInProgressState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1366944194;
    }

    @Override
    public final String toString() {
        return "BlockingInProgress";
    }
}
