/*
 * Starting card-block state, with its shared instance built with isIdle true, the only block state
 * that enables back navigation.
 */
package app.events6;

public final class InitialBlockState extends BlockState {
    public static final InitialBlockState instance = new InitialBlockState(true);

    public InitialBlockState(boolean isIdle) {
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

        if (!(other instanceof InitialBlockState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1847946473;
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
