package googlepay;

/** Google Pay state of a card that is not eligible for Google Pay (no token service call is made). */
public final class NotEligible extends BooleanCheck {
    public static final NotEligible INSTANCE = new NotEligible();

    private NotEligible() {
    }

    @Override
    public String toString() {
        return "NotEligible";
    }
}
