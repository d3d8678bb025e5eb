package app.enteremail.flow;

/**
 * The user submitted the form: both fields are validated and the result shown.
 */
public final class SubmitRequested implements EmailIntent {
    public static final SubmitRequested INSTANCE = new SubmitRequested();

    private SubmitRequested() {
    }
}
