/*
 * Tests PushNotificationEnablerCheck against the notification channel "sxb_auth_push_channel".
 * While no channel with that id exists, the check returns a StartTargetWithIntentOnTop result. Its
 * intent opens SxbNotificationEnablerActivity, with a NotificationEnablerConfig for that channel
 * as an extra. Once the channel is created, the same check instance returns EnablerResultDone. The
 * second test starts the enabler screen from that intent and answers its permission request with a
 * denial. No further request follows.
 */
package auth.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.IntentCompat;

import app.coroutines.EnablerResultDone;
import app.coroutines.StartTargetWithIntentOnTop;

import com.albedor.sxb.common.notification.NotificationEnablerConfig;
import com.albedor.sxb.common.notification.SxbNotificationEnablerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Until the auth push channel is enabled, the check opens the notification enabler screen for it. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationEnablerCheckTest {
    @Test
    public void promptsForTheAuthChannelUntilItIsEnabled() {
        Context context = RuntimeEnvironment.getApplication();
        // The check holds only the context; each execute looks at the channel state anew.
        PushNotificationEnablerCheck check = new PushNotificationEnablerCheck(context);

        // The cast throws ClassCastException, failing the test, if the check returns any other
        // result.
        StartTargetWithIntentOnTop prompt = (StartTargetWithIntentOnTop) check.execute(null);
        assertEquals(SxbNotificationEnablerActivity.class.getName(), prompt.intent.getComponent().getClassName());
        // IntentCompat reads the typed Parcelable extra the same way on old and new API levels.
        NotificationEnablerConfig config = IntentCompat.getParcelableExtra(
                prompt.intent, "KEY_NOTIFICATION_ENABLER_CONFIG", NotificationEnablerConfig.class);
        assertEquals("sxb_auth_push_channel", config.getChannelId());

        // Robolectric's NotificationManager keeps the channel, and the check sees it on the next
        // execute.
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("sxb_auth_push_channel", "auth", NotificationManager.IMPORTANCE_HIGH));
        // assertSame: the result is the singleton instance itself.
        assertSame(EnablerResultDone.INSTANCE, check.execute(null));
    }

    /** A denied prompt leaves the enabler screen up and is not asked again at once. */
    @Test
    public void aDeniedPromptIsNotRepeated() {
        Context context = RuntimeEnvironment.getApplication();
        StartTargetWithIntentOnTop prompt = (StartTargetWithIntentOnTop) new PushNotificationEnablerCheck(context).execute(null);
        // setup() takes the activity through create, start and resume, and during these it asks
        // for the permission.
        SxbNotificationEnablerActivity enabler = Robolectric.buildActivity(SxbNotificationEnablerActivity.class, prompt.intent).setup().get();
        // The last requestPermissions call the shadow recorded; null means the screen asked for
        // nothing.
        ShadowActivity.PermissionsRequest asked = shadowOf(enabler).getLastRequestedPermission();
        assertNotNull(asked);

        // Denial is simulated by calling the result method directly with the recorded request
        // code.
        enabler.onRequestPermissionsResult(asked.requestCode, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        // The same request object as before means no new requestPermissions call was made after
        // the denial.
        assertSame(asked, shadowOf(enabler).getLastRequestedPermission());
    }
}
