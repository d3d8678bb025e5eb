/*
 * Opens ObdaLinActivity through an ActivityStack and checks the reset confirmation dialog it
 * shows. The positive button must finish the screen and start a launcher intent that clears the
 * task. The negative button must finish it without starting anything. Both tests read the dialog
 * from ShadowAlertDialog.getLatestDialog after settle() returns the shown activity.
 */
package com.albedor.tpmw.core.app.presentation.reset.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.albedor.tpmw.core.app.presentation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.ActivityStack;

/** The app reset asks for confirmation, wipes the app's data and starts it again. */
@RunWith(RobolectricTestRunner.class)
public class AppResetTest {
    @Test
    public void confirmedResetRestartsTheApp() throws Exception {
        ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), ObdaLinActivity.class));
        Activity shown = stack.settle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(shown.getString(R.string.core_reset_message), shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent restart = null;
        // Up to 100 rounds each advance the main looper clock by one simulated second and sleep 25
        // ms of real time for background work, stopping at the first activity the screen starts.
        for (int i = 0; i < 100 && restart == null; i++) {
            // The logout before the reset waits on the main clock for the calls still running.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            restart = shadowOf(shown).getNextStartedActivity();
            Thread.sleep(25);
        }

        assertTrue(shown.isFinishing());
        assertTrue(restart.hasCategory(Intent.CATEGORY_LAUNCHER));
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK among its flags; the mask test ignores
        // any other flags that are set.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void cancelledResetClosesTheScreenOnly() throws Exception {
        ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), ObdaLinActivity.class));
        Activity shown = stack.settle();

        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown.isFinishing());
        // Null here means that cancelling started no activity at all.
        assertNull(shadowOf(shown).getNextStartedActivity());
    }
}
