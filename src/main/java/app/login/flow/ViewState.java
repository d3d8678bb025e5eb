package app.login.flow;

/**
 * State of the login view: one of DefaultLoginStateB, IdentityBindingCheckFailed.
 */
public abstract class ViewState {
}
