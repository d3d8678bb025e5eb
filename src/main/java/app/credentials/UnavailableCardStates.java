package app.credentials;

/**
 * No card states yet: before the first sync, and again after a reset.
 */
public final class UnavailableCardStates extends CardStates {
    public static final UnavailableCardStates instance = new UnavailableCardStates();

    private UnavailableCardStates() {
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
