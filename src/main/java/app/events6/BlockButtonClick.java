package app.events6;

/**
 * The block button was tapped; the view model asks for biometrics first. Single instance.
 */
public final class BlockButtonClick implements BlockEvent {
    public static final BlockButtonClick instance = new BlockButtonClick();

    private BlockButtonClick() {
    }

    @Override
    public final String toString() {
        return "ButtonClick";
    }
}
