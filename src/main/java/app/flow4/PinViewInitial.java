package app.flow4;

/**
 * The state while the PIN is loaded: the sheet is expanded with no PIN, progress or countdown.
 * Holds no fields and every instance compares equal.
 */
public final class PinViewInitial implements ViewState {
    public final static PinViewInitial instance = new PinViewInitial();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PinViewInitial;
    }

    @Override
    public final int hashCode() {
        return PinViewInitial.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
