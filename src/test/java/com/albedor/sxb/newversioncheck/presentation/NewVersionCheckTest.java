/*
 * Drives the version-check launch screen against a loopback backend on port 8443 and covers two
 * outcomes. When the required minimum version is out of reach, the check sends the user to the
 * mandatory-update screen. When a check fails because no backend was listening, it can be retried
 * once the backend is up, after which the check screen finishes with RESULT_OK. Each test that
 * starts a server stops it in finally, so the port is free for the next test.
 */
package com.albedor.sxb.newversioncheck.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ActivityStack.withText;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.LoopbackServer;

import com.albedor.tpmw.authentication.app.presentation.mandatoryupdate.view.DefaultMandatoryUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** The launch step asks the backend whether this app version may still run. */
@RunWith(RobolectricTestRunner.class)
public class NewVersionCheckTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own copy of this
     * intent for the same check screen.
     */
    private final Intent check = new Intent(RuntimeEnvironment.getApplication(), SxbNewVersionCheckActivity.class);

    @Test
    public void unsupportedVersionShowsTheMandatoryUpdate() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            // Integer.MAX_VALUE is above any version code the app can have, so the check has to
            // reject the running version.
            backend.state.minimumVersionCode = Integer.MAX_VALUE;

            Activity shown = new ActivityStack(check).settle();

            assertEquals(DefaultMandatoryUpdateActivity.class, shown.getClass());
            assertNotNull(withText(shown.getWindow().getDecorView(), shown.getString(com.albedor.tpmw.authentication.app.R.string.auth_mandatoryUpdate_title)));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void retryAfterAFailedCheckLetsTheLaunchGoOn() throws Exception {
        // The backend is down: the check fails and the error screen offers a retry.
        ActivityStack stack = new ActivityStack(check);
        Activity shown = stack.settle();
        View retry = withText(shown.getWindow().getDecorView(), shown.getString(com.albedor.sxb.app.R.string.general_action_retry));
        assertTrue(retry.isShown());

        // The server starts only after the failure is on screen, so the first check finds no
        // listener and the retry finds one.
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            retry.performClick();
            stack.settle();

            // Finishing with RESULT_OK rather than opening the update screen is what lets the
            // launch go on.
            assertTrue(shown.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        } finally {
            backend.stop();
        }
    }
}
