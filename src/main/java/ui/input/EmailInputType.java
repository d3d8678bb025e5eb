package ui.input;

/** A credential field that takes an e-mail address. */
public final class EmailInputType implements CredentialInputType {
    public static final EmailInputType INSTANCE = new EmailInputType();

    private EmailInputType() {
    }

    @Override
    public String toString() {
        return "Email";
    }
}
