package googlepay;

/** Google Pay state of a card whose tokenization has not started. */
public final class NotStarted extends BooleanCheck {
    public static final NotStarted INSTANCE = new NotStarted();

    private NotStarted() {
    }

    @Override
    public String toString() {
        return "NotStarted";
    }
}
