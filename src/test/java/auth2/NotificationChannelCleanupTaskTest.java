/*
 * Signs a user in on a loopback backend, creates the channel "auth_push_channel", and starts
 * MainActivity. It then drives the main looper until the activity starts another one. Once that
 * activity has started, the startup tasks have run, and the old channel must be gone.
 */
package auth2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import backend.LoopbackServer;

import com.albedor.sxb.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;

/** The first start after the login removes the auth prompts' old notification channel. */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelCleanupTaskTest {
    @Test
    public void mainScreenDeletesTheOldAuthPushChannel() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            // Created before MainActivity starts, so the cleanup finds a channel to delete.
            notifications.createNotificationChannel(new NotificationChannel("auth_push_channel", "auth", NotificationManager.IMPORTANCE_HIGH));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
            Intent next = null;
            // At most 800 rounds of 25 ms sleep, about 20 seconds plus the idle time, before
            // giving up.
            for (int i = 0; i < 800 && next == null; i++) {
                // Runs the work posted to the main thread; the sleep below lets background work
                // move on between rounds.
                shadowOf(Looper.getMainLooper()).idle();
                // Non-null once MainActivity has started the next screen, which ends the loop.
                next = shadowOf(main).getNextStartedActivity();
                Thread.sleep(25);
            }

            // Null here means no next screen started within the rounds, and the channel check is
            // not reached.
            assertNotNull(next);
            assertNull(notifications.getNotificationChannel("auth_push_channel"));
        } finally {
            backend.stop();
        }
    }
}
