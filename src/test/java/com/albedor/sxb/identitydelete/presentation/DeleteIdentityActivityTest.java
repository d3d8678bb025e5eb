/*
 * Two tests cover the delete-identity screen. The first uses no backend: it checks the
 * description, opens the confirmation through the primary button and cancels it. It then checks
 * that the screen stays in front, not finishing, with its button clickable. The second signs in
 * against a loopback backend and confirms, then presses the secondary button on the authentication
 * screen that follows. It waits for the primary button to become clickable again and checks that
 * the screen is still in front and not finishing.
 */
package com.albedor.sxb.identitydelete.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import backend.LoopbackServer;

import com.albedor.sxb.identitydelete.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ActivityStack;
import testing.SignedIn;

/** The delete-identity screen (opened from the profile menu) deletes only after the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class DeleteIdentityActivityTest {
    @Test
    public void deleteAsksForConfirmationAndCancelKeepsTheIdentity() throws Exception {
        ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), DeleteIdentityActivity.class));
        Activity screen = stack.settle();
        assertTrue(ActivityStack.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.sxb_deleteUser_screenDescription)));

        screen.findViewById(R.id.primaryButton).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // android.R.id.message is the standard id of an AlertDialog's message view, so the
        // confirmation text is read straight from the dialog.
        assertEquals(screen.getString(R.string.sxb_deleteUser_confirmationDialogMessage), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        assertEquals(screen, stack.settle());
        assertFalse(confirm.isShowing());
        assertFalse(screen.isFinishing());
        // A clickable button shows that cancelling left no progress state behind.
        assertTrue(screen.findViewById(R.id.primaryButton).isClickable());
    }

    @Test
    public void refusedDeletionKeepsTheScreenUsable() throws Exception {
        // MWS lets the delete through only after a step-up, and the user cancels its password step.
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), DeleteIdentityActivity.class));
            Activity screen = stack.settle();
            screen.findViewById(R.id.primaryButton).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The secondary button's id comes from the authentication module's resources, because
            // the view belongs to the screen the confirmation led to, not to the delete screen.
            stack.settle().findViewById(com.albedor.tpmw.authentication.app.R.id.secondaryButton).performClick();

            // The call runs in the background; the button shows progress until its answer.
            shadowOf(Looper.getMainLooper()).idle();
            View delete = screen.findViewById(R.id.primaryButton);
            // The loop polls up to 400 times, 50 ms apart, for about twenty seconds, draining the
            // main looper each time. It ends as soon as the button is clickable, and the asserts
            // below report if it never becomes so.
            for (int waited = 0; !delete.isClickable() && waited < 400; waited++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(screen, stack.settle());
            assertFalse(screen.isFinishing());
            assertTrue(delete.isClickable());
        } finally {
            backend.stop();
        }
    }
}
