package app.auth.flow;

/** Setup outcome: the new password is set and nothing more is asked. */
public final class SetupCompleted extends SetupResult {
    public static final SetupCompleted INSTANCE = new SetupCompleted();

    private SetupCompleted() {
    }

    @Override
    public final String toString() {
        return "SetupCompleted";
    }
}
