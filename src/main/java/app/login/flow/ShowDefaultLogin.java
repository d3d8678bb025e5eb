package app.login.flow;

import defaultlogin.DefaultLoginStep;

/**
 * The default login form is to be shown.
 */
public final class ShowDefaultLogin extends DefaultLoginStep {
    public static final ShowDefaultLogin INSTANCE = new ShowDefaultLogin();

    private ShowDefaultLogin() {
    }
}
