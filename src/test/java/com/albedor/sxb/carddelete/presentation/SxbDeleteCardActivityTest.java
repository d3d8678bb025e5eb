/*
 * A Robolectric test signs in against a loopback backend and starts the delete screen for the
 * user's first card. It confirms the deletion in the alert dialog and checks that the backend's
 * copy of the card is marked "DELETED". It then checks that the success screen follows and that
 * its primary button leads to the dashboard.
 */
package com.albedor.sxb.carddelete.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.sxb.carddelete.presentation.success.SxbDeleteCardSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ActivityStack;
import testing.SignedIn;

/** The card settings' delete screen removes the card at the bank once the user confirms;
 * the success screen's OK runs the steps after a deletion on to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SxbDeleteCardActivityTest {
    @Test
    public void confirmedDeleteRemovesTheCard() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            Intent delete = new Intent(RuntimeEnvironment.getApplication(), SxbDeleteCardActivity.class)
                    .putExtra("19b2f6cd-fcc2-4454-86f6-18dd8b4924b6", card.id);
            ActivityStack stack = new ActivityStack(delete);
            Activity shown = stack.settle();

            shown.findViewById(R.id.primaryButton).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Settling after the positive button lets the delete call and the start of the next
            // screen finish before the backend's card state is read.
            Activity after = stack.settle();

            assertEquals("DELETED", card.state);
            assertTrue(after instanceof SxbDeleteCardSuccessActivity);
            after.findViewById(R.id.primaryButton).performClick();
            // The dashboard is reached only through the success screen's button, so this also
            // checks the steps run after a deletion.
            assertTrue(stack.settle() instanceof SxbDashboardActivity);
        } finally {
            backend.stop();
        }
    }
}
