/*
 * Robolectric test that opens the harmful-apps screen with the Verify Apps config extra set. It
 * waits for the screen's dialog, checks the failure message, and checks that the positive button
 * finishes the activity.
 */
package com.albedor.tpmw.core.app.presentation.launch.harmfulapps.gms.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With no Play services on the device the Verify Apps check fails; the screen says so and only lets the app close. */
@RunWith(RobolectricTestRunner.class)
public class GmsHarmfulAppsActivityTest {
    @Test
    public void failedCheckOffersToCloseTheApp() throws Exception {
        // The boolean extra verify_apps_config is set to true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GmsHarmfulAppsActivity.class).putExtra("verify_apps_config", true);
        GmsHarmfulAppsActivity screen = Robolectric.buildActivity(GmsHarmfulAppsActivity.class, intent).setup().get();
        // The dialog field is set only after the check has run, so the loop idles the main looper
        // and sleeps 25 ms for at most 200 rounds. If the dialog never appears, the next line
        // fails with a NullPointerException.
        for (int i = 0; i < 200 && screen.dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        TextView message = screen.dialog.findViewById(android.R.id.message);
        // A prefix match lets further text follow the message's English value.
        assertTrue(message.getText().toString().startsWith("Gms harmful apps verify apps failed message"));
        screen.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the click runs any work the button posted before the test checks that the
        // activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
