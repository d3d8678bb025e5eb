package app.login.flow;

import app.util3.AppUtils;

/**
 * Login screen action: close the login screen (ActionClickListener). One shared instance.
 */
public final class CloseAction extends AppUtils {
    public static final CloseAction INSTANCE = new CloseAction();
}
