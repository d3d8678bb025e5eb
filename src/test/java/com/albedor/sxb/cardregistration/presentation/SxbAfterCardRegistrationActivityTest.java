package com.albedor.sxb.cardregistration.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import backend.LoopbackServer;

import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** After a card registration the app runs its steps and goes on to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SxbAfterCardRegistrationActivityTest {
    @Test
    public void goesOnToTheDashboard() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            // Push notifications are on, with the app's auth push channel, so the push step is done.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("sxb_auth_push_channel", "Authentication", NotificationManager.IMPORTANCE_HIGH));
            // As the registration's success screen starts it (ClickDispatcher kind 8).
            Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbAfterCardRegistrationActivity.class)).settle();

            assertEquals(SxbDashboardActivity.class, shown.getClass());
        } finally {
            backend.stop();
        }
    }
}
