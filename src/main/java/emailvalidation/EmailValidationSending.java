package emailvalidation;

import app.auth.email.AuthState;

/**
 * State of the e-mail validation screen: the address was submitted and the request runs: the field
 * is cleared and the inputs are disabled.
 */
public final class EmailValidationSending extends AuthState {
    public static final EmailValidationSending INSTANCE = new EmailValidationSending();

    private EmailValidationSending() {
    }

    @Override
    public String toString() {
        return "Sending";
    }
}
