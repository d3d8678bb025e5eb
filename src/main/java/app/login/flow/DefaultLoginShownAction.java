package app.login.flow;

import app.util3.AppUtils;

/**
 * Login screen action: the default-login form was shown. One shared instance.
 */
public final class DefaultLoginShownAction extends AppUtils {
    public static final DefaultLoginShownAction INSTANCE = new DefaultLoginShownAction();
}
