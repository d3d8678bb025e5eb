package app.auth.flow;

/** Password-check result: the password meets the rules. */
public final class PasswordValid extends PasswordValidationResult {
    public static final PasswordValid INSTANCE = new PasswordValid();

    private PasswordValid() {
    }

    @Override
    public final String toString() {
        return "PasswordValid";
    }
}
