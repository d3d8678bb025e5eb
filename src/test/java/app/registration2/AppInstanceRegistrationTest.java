package app.registration2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import backend.BackendState;
import backend.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** The first MWS request of the launch binds this app instance (registration/start, /finish). */
@RunWith(RobolectricTestRunner.class)
public class AppInstanceRegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());

    @Test
    public void launchBindsTheAppInstanceOnceWithItsKey() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            new ActivityStack(launch).settle();

            assertEquals(1, backend.state.instances.size());
            BackendState.AppInstance instance = backend.state.instances.values().iterator().next();
            // The signed challenge verified against the key sent at the start.
            assertTrue(instance.registered);
            assertNotNull(instance.publicKey);

            // A later launch sends the stored instance id and registers no second instance.
            new ActivityStack(launch).settle();
            assertEquals(1, backend.state.instances.size());
        } finally {
            backend.stop();
        }
    }
}
