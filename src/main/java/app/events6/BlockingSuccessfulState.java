/*
 * Card-block state reached once blocking has succeeded, with its shared instance built with isIdle
 * false.
 */
package app.events6;

public final class BlockingSuccessfulState extends BlockState {
    public static final BlockingSuccessfulState instance = new BlockingSuccessfulState(false);

    public BlockingSuccessfulState(boolean isIdle) {
        super(isIdle);
    }

    /**
     * Any instance of this class is equal to any other, whatever its isIdle, so hashCode is one
     * constant.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BlockingSuccessfulState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1980323306;
    }

    @Override
    public final String toString() {
        return "BlockingSuccessful";
    }
}
