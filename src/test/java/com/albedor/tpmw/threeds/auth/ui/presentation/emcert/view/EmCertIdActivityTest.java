/*
 * Starts EmCertIdActivity with a plain intent, waits for the alert dialog it shows, and checks the
 * dialog's message text. It then taps the positive button and checks that the activity is
 * finishing.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.emcert.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** With the push-auth SDK not connected the screen has no id to show: its dialog gives the description and closes. */
@RunWith(RobolectricTestRunner.class)
public class EmCertIdActivityTest {
    @Test
    public void disconnectedSdkShowsNoId() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmCertIdActivity.class);
        EmCertIdActivity screen = Robolectric.buildActivity(EmCertIdActivity.class, intent).setup().get();
        AlertDialog dialog = null;
        // Up to 200 rounds of running the main looper, 25 ms apart. If no dialog appears in that
        // time, dialog stays null and the next line throws NullPointerException.
        for (int i = 0; i < 200 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            Thread.sleep(25);
        }

        assertEquals("Em cert id description", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the work posted by the click has happened before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
