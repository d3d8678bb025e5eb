package app.dispatch2;

/** A PIN entry sheet without the show-PIN toggle. */
public final class PinVisibilityToggleDisabled implements PinVisibilityToggle {
    public static final PinVisibilityToggleDisabled INSTANCE = new PinVisibilityToggleDisabled();

    private PinVisibilityToggleDisabled() {
    }

    @Override
    public String toString() {
        return "PinVisibilityToggleDisabled";
    }
}
