package app.session3;

/**
 * Process-wide authentication state, held as a single global value.
 */
public enum AuthState {

    REQUIRED,

    INSECURE,

    IN_PROGRESS,

    FINISHED;

    public static AuthState state = REQUIRED;

    public static ReauthCallback listener;

    public static synchronized void setState(AuthState state) {
        AuthState.state = state;
    }
}
