package emailvalidation;

import app.auth.email.AuthState;

/**
 * State of the e-mail validation screen: the address was refused: the field shows the configured
 * error and the inputs are enabled again.
 */
public final class EmailValidationInvalid extends AuthState {
    public static final EmailValidationInvalid INSTANCE = new EmailValidationInvalid();

    private EmailValidationInvalid() {
    }

    @Override
    public String toString() {
        return "Invalid";
    }
}
