/*
 * Robolectric tests for two dead-end screens. Each test builds its activity through the
 * ActivityStack helper and checks that an expected string appears in the text collected from the
 * decor view. It then clicks the screen's one action and checks the result. The illegal-instance
 * case must end with the app's user data cleared, and the deleted-instance case only needs the
 * activity to be finishing.
 */
package com.albedor.tpmw.authentication.app.presentation.illegalappinstance.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.deletedappinstance.view.DeletedAppInstanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import testing.ActivityStack;

import java.time.Duration;

/** An illegal app instance can only be reset; a deleted one can only be closed. */
@RunWith(RobolectricTestRunner.class)
public class IllegalAppInstanceTest {
    @Test
    public void illegalInstanceResetsTheApp() throws Exception {
        // settle returns the activity the stack comes to rest on, so the string lookups below run
        // against the screen that is actually shown.
        Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), IllegalAppInstanceActivity.class)).settle();
        String texts = texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains(shown.getString(R.string.auth_illegalAppInstance_title)));

        shown.findViewById(R.id.actionButton).performClick();
        // The shadow of the system ActivityManager records whether clearing the application's user
        // data was requested, which is the reset this test waits for.
        ShadowActivityManager activityManager = shadowOf(shown.getSystemService(ActivityManager.class));
        // Polls for at most 100 rounds. Each round moves the main looper's clock forward one
        // second and sleeps 25 ms of real time, so the wait is bounded at about 100 simulated
        // seconds and 2.5 real seconds before the assertion below fails.
        for (int i = 0; i < 100 && !activityManager.isApplicationUserDataCleared(); i++) {
            // The logout before the reset waits on the main clock for the calls still running.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The real sleep lets work on other threads finish and post back to the main looper
            // before the next check.
            Thread.sleep(25);
        }

        assertTrue(activityManager.isApplicationUserDataCleared());
    }

    @Test
    public void deletedInstanceClosesTheApp() throws Exception {
        Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), DeletedAppInstanceActivity.class)).settle();
        String texts = texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains(shown.getString(R.string.auth_deletedAppInstance_description)));

        // The primary action id comes from the core presentation module's R, not from the
        // authentication R imported above.
        shown.findViewById(com.albedor.tpmw.core.app.presentation.R.id.primaryAction).performClick();

        assertTrue(shown.isFinishing());
    }
}
