package app.auth.flow;

/** Setup outcome: the server accepted the step and the setup goes on. */
public final class SetupInProgress extends SetupResult {
    public static final SetupInProgress INSTANCE = new SetupInProgress();

    private SetupInProgress() {
    }

    @Override
    public final String toString() {
        return "SetupInProgress";
    }
}
