package emailvalidation;

import app.auth.email.AuthState;

/**
 * State of the e-mail validation screen: the e-mail field is shown empty, with the submit button
 * disabled until a valid address is typed.
 */
public final class EmailValidationInitial extends AuthState {
    public static final EmailValidationInitial INSTANCE = new EmailValidationInitial();

    private EmailValidationInitial() {
    }

    @Override
    public String toString() {
        return "Initial";
    }
}
