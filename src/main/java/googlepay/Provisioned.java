package googlepay;

/** Token state of a tokenized card: Provisioned. */
public final class Provisioned implements TokenState {
    public static final Provisioned INSTANCE = new Provisioned();

    private Provisioned() {
    }

    @Override
    public String toString() {
        return "Provisioned";
    }
}
