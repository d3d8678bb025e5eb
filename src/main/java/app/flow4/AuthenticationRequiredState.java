package app.flow4;

/**
 * The PIN is shown only after the user authenticates (biometric prompt).
 */
public final class AuthenticationRequiredState implements ViewState {
    public static final AuthenticationRequiredState instance = new AuthenticationRequiredState();

    private AuthenticationRequiredState() {
    }
}
