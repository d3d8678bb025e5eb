/*
 * A ViewState subtype with no fields, shared through its static instance.
 */
package app.login.flow;

public final class DefaultLoginStateB extends ViewState {
    public static final DefaultLoginStateB instance = new DefaultLoginStateB();
}
