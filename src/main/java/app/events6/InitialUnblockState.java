/*
 * Starting card-unblock state, with its shared instance built with isIdle true, the only unblock
 * state that enables back navigation.
 */
package app.events6;

public final class InitialUnblockState extends UnblockState {
    public static final InitialUnblockState instance = new InitialUnblockState(true);

    public InitialUnblockState(boolean isIdle) {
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

        if (!(other instanceof InitialUnblockState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1039487426;
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
