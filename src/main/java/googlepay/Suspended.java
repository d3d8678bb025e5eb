package googlepay;

/** Token state of a tokenized card: Suspended. */
public final class Suspended implements TokenState {
    public static final Suspended INSTANCE = new Suspended();

    private Suspended() {
    }

    @Override
    public String toString() {
        return "Suspended";
    }
}
