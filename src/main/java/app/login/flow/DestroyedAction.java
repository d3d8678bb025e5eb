package app.login.flow;

import app.util3.AppUtils;

/**
 * Login screen action: destroyed (LoginActivityBase.onDestroy). One shared instance.
 */
public final class DestroyedAction extends AppUtils {
    public static final DestroyedAction INSTANCE = new DestroyedAction();
}
