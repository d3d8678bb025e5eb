/*
 * Card-unblock state for an unblock request in progress, with its shared instance built with
 * isIdle false.
 */
package app.events6;

public final class UnblockingInProgressState extends UnblockState {
    public static final UnblockingInProgressState instance = new UnblockingInProgressState(false);

    public UnblockingInProgressState(boolean isIdle) {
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

        if (!(other instanceof UnblockingInProgressState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1899365666;
    }

    @Override
    public final String toString() {
        return "UnblockingInProgress";
    }
}
