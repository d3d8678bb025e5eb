package app.login.flow;

import app.util3.AppUtils;

/**
 * Login screen action: the ask-for-replacement screen was launched. One shared instance.
 */
public final class ReplacementScreenLaunchedAction extends AppUtils {
    public static final ReplacementScreenLaunchedAction INSTANCE = new ReplacementScreenLaunchedAction();
}
