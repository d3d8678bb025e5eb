/*
 * Signs a user in on the loopback backend, opens the rename screen for the user's first card,
 * types a new name and saves. The test passes when the backend's card object holds the new name
 * and the screen has closed or been covered.
 */
package com.albedor.sxb.app.features.landenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.activity.collect.RenameCardBaseActivity;

import backend.BackendState;
import backend.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** The card settings' rename screen gives the card the name typed in, at the bank. */
@RunWith(RobolectricTestRunner.class)
public class RenameCardActivityTest {
    @Test
    public void savedNameReachesTheBank() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            Intent rename = new Intent(RuntimeEnvironment.getApplication(), RenameCardActivity.class)
                    .putExtra("cardId", card.id).putExtra("cardName", card.name);
            ActivityStack stack = new ActivityStack(rename);
            // The cast to RenameCardBaseActivity gives access to its view binding, whose value
            // field takes the typed name.
            RenameCardBaseActivity shown = (RenameCardBaseActivity) stack.settle();

            shown.getBinding().value.setText("Holidays");
            shown.getBinding().saveButton.performClick();
            // Settling again lets the save request finish before the backend state is read.
            Activity after = stack.settle();

            assertEquals("Holidays", card.name);
            // Either the screen finishes or another activity is now on top; either one counts as
            // leaving the rename screen after the save.
            assertTrue(after.isFinishing() || after != shown);
        } finally {
            backend.stop();
        }
    }
}
