package googlepay;

/** Token state of a tokenized card: Declined. */
public final class Declined implements TokenState {
    public static final Declined INSTANCE = new Declined();

    private Declined() {
    }

    @Override
    public String toString() {
        return "Declined";
    }
}
