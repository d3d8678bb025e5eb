package app.enteremail.flow;

/**
 * The form is rebuilt from the stored user data.
 */
public final class ResetRequested implements EmailIntent {
    public static final ResetRequested INSTANCE = new ResetRequested();

    private ResetRequested() {
    }
}
