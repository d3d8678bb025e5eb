package ui.input;

/** A credential field that takes a password. */
public final class PasswordInputType implements CredentialInputType {
    public static final PasswordInputType INSTANCE = new PasswordInputType();

    private PasswordInputType() {
    }

    @Override
    public String toString() {
        return "Password";
    }
}
