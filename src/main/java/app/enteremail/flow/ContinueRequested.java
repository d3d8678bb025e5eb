package app.enteremail.flow;

/**
 * The user asked to continue with the entered email.
 */
public final class ContinueRequested implements EmailIntent {
    public static final ContinueRequested INSTANCE = new ContinueRequested();

    private ContinueRequested() {
    }
}
