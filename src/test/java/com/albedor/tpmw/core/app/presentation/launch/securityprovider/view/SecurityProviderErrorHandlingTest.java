/*
 * Starts SecurityProviderErrorHandlingActivity under Robolectric with a non-recoverable error as
 * its argument, takes the latest dialog, and checks that its texts include the
 * general_error_googleMobileServicesTitle string. Clicking the dialog's positive button must then
 * finish the activity with RESULT_CANCELED. The main looper is idled after setup and again after
 * the click, so that work posted to the main thread runs before each check.
 */
package com.albedor.tpmw.core.app.presentation.launch.securityprovider.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.albedor.tpmw.core.app.presentation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A security provider that can't be repaired is shown to the user; closing fails the launch step. */
@RunWith(RobolectricTestRunner.class)
public class SecurityProviderErrorHandlingTest {
    @Test
    public void nonRecoverableErrorIsShownAndClosesTheApp() {
        // The activity receives its Arguments through the extra named argumentsKey.
        Intent step = new Intent(RuntimeEnvironment.getApplication(), SecurityProviderErrorHandlingActivity.class)
                .putExtra("argumentsKey", new SecurityProviderErrorHandlingActivity.Arguments.NonRecoverableError(9));

        Activity screen = Robolectric.buildActivity(SecurityProviderErrorHandlingActivity.class, step).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is searched for in texts over the dialog's whole decor view, not in one fixed
        // view, so it is found wherever the layout places it.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(screen.getString(R.string.general_error_googleMobileServicesTitle)));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
