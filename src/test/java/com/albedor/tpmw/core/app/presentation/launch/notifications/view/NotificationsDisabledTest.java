/*
 * Robolectric test with a loopback backend started before the test and stopped after it. With
 * notifications disabled, the launcher's next step must be the notifications screen, which
 * requests POST_NOTIFICATIONS. Granting the permission must finish that screen, and handing its
 * result to the launcher must start the new-version check. nextStep keeps the launcher field
 * pointing at the latest launcher, because a launcher can restart itself.
 */
package com.albedor.tpmw.core.app.presentation.launch.notifications.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import backend.LoopbackServer;

import com.albedor.sxb.newversioncheck.presentation.SxbNewVersionCheckActivity;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** With notifications off the launcher asks for the notification permission, then goes on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsDisabledTest {
    /**
     * The application is read when the test instance is built, which is after Robolectric has set
     * up the environment for this test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private LoopbackServer backend;
    /**
     * nextStep replaces this when the launcher restarts itself, so later calls poll the current
     * launcher.
     */
    private LauncherActivity launcher;

    @Before
    public void startBackend() throws Exception {
        backend = LoopbackServer.start(8443);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void notificationsOffAsksForThePermission() throws Exception {
        // Turning notifications off through the NotificationManager shadow is what makes the
        // launcher choose the notifications step.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(app, LauncherActivity.class)).setup().get();
        // nextStep fails with an AssertionError if no step starts within about 200 rounds.
        Intent step = nextStep();
        assertEquals(NotificationsDisabledActivity.class.getName(), step.getComponent().getClassName());

        // Robolectric does not follow started intents, so the asking screen is built from the step
        // intent.
        Activity asking = Robolectric.buildActivity(NotificationsDisabledActivity.class, step).setup().get();
        // The last permission request carries the request code and permission array that are
        // echoed back below.
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        // POST_NOTIFICATIONS must be the first permission in the request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The system's permission prompt comes up.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(asking).getNextStartedActivity().getAction());
        // The user allows notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The grant result is delivered by hand, because Robolectric shows no real system prompt.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        assertTrue(asking.isFinishing());
        // The screen's result code is delivered to the launcher as the result of the step intent,
        // so the launcher can go on.
        shadowOf(launcher).receiveResult(step, shadowOf(asking).getResultCode(), null);
        // The new-version check being the next step shows the launch went on past the
        // notifications step.
        assertEquals(SxbNewVersionCheckActivity.class.getName(), nextStep().getComponent().getClassName());
    }

    /** The next screen that the launch steps start. */
    private Intent nextStep() throws InterruptedException {
        // Up to 200 rounds of idling and a 25 ms sleep, about 5 seconds of real time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            // A launcher left in progress by an earlier launch restarts itself.
            if (next != null && next.getComponent().getClassName().equals(LauncherActivity.class.getName())) {
                // The restarted launcher is built from its own intent and polled from then on.
                launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
            } else if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        // An AssertionError fails the test with a clear message instead of returning null to the
        // caller.
        throw new AssertionError("no launch step started");
    }
}
