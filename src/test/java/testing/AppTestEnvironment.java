package testing;

import app.topmessage.ActivityTopMessageProvider;

import java.security.Security;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Runs before Robolectric creates the app for a test: a fresh device keystore stand-in, and no
 * Koin or activity top messages left from the test before (the app starts one Koin; on a device a process holds one app).
 */
public final class AppTestEnvironment implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        ActivityTopMessageProvider.instance = null;
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreStandIn());
    }
}
