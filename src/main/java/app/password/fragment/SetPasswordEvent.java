package app.password.fragment;

/**
 * Event of the set password form: one of OnConfirmPasswordUpdated, OnPasswordUpdated.
 */
public interface SetPasswordEvent {
}
