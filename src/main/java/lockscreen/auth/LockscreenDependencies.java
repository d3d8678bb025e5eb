package lockscreen.auth;

import authnavigation.AuthNavigationLauncher;
import keystore.KeyStoreImpl;

/**
 * What the lockscreen authentication step needs: the lockscreen key (lockscreenConfig), which says
 * whether the step can run, and the session that resolves the step (lockscreenSession).
 */
public final class LockscreenDependencies {
    public final AuthNavigationLauncher lockscreenSession;
    public final KeyStoreImpl lockscreenConfig;

    public LockscreenDependencies(AuthNavigationLauncher lockscreenSession, KeyStoreImpl lockscreenConfig) {
        this.lockscreenSession = lockscreenSession;
        this.lockscreenConfig = lockscreenConfig;
    }
}
