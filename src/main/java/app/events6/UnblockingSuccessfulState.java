/*
 * Card-unblock state reached once unblocking has succeeded, with its shared instance built with
 * isIdle false.
 */
package app.events6;

public final class UnblockingSuccessfulState extends UnblockState {
    public static final UnblockingSuccessfulState instance = new UnblockingSuccessfulState(false);

    public UnblockingSuccessfulState(boolean isIdle) {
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

        if (!(other instanceof UnblockingSuccessfulState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1782222518;
    }

    @Override
    public final String toString() {
        return "UnblockingSuccessful";
    }
}
