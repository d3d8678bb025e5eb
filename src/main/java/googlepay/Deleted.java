package googlepay;

/** Token state of a tokenized card: Deleted. */
public final class Deleted implements TokenState {
    public static final Deleted INSTANCE = new Deleted();

    private Deleted() {
    }

    @Override
    public String toString() {
        return "Deleted";
    }
}
