package app.events6;

/**
 * The unblock button was tapped; the view model asks for biometrics first. Single instance.
 */
public final class UnblockButtonClick implements UnblockEvent {
    public static final UnblockButtonClick instance = new UnblockButtonClick();

    private UnblockButtonClick() {
    }

    @Override
    public final String toString() {
        return "ButtonClick";
    }
}
