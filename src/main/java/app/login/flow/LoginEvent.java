/*
 * Root of the login events and flows. It is itself a ViewState, which render accepts.
 */
package app.login.flow;

public abstract class LoginEvent extends ViewState {
}
