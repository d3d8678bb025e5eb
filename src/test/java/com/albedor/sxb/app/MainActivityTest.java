package com.albedor.sxb.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import backend.LoopbackServer;

import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.SignedIn;

/** After the login the main screen runs its startup actions, then opens the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startupActionsLeadToTheDashboard() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            // A registered user's app holds the push-authentication channel.
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("sxb_auth_push_channel", "auth", NotificationManager.IMPORTANCE_HIGH));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
            Intent next = null;
            // The card checks of two actions wait up to 3 and 5 seconds for the synced cards.
            for (int i = 0; i < 800 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(main).getNextStartedActivity();
                Thread.sleep(25);
            }

            assertEquals(SxbDashboardActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }
}
