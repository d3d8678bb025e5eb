/*
 * Starts a loopback backend on port 8443, signs a user in, adds a second card to that user, and
 * marks the user's first card as replaced by it. It then opens the replacement screen for the new
 * card and checks two things: the action bar title is the new card's name, and the old-card label
 * is somewhere in the view tree.
 */
package com.albedor.sxb.app.features.fenroRia.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** The replacement screen shows the new card the bank issued over the card it replaces. */
@RunWith(RobolectricTestRunner.class)
public class SxbReplacementCardActivityTest {
    @Test
    public void showsTheNewCardOverTheOldOne() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            BackendState.Card old = user.cards.get(0);
            // The new card gets its own number and expiry but takes scheme, type, holder name and
            // issuing account from the old card; addCard attaches it to the user in the backend's
            // state and returns it.
            BackendState.Card fresh = backend.state.addCard(user, backend.state.newCard("4000001111111111", "12/31", old.scheme, old.type, old.cardholderName, old.issuingAccountId));
            // The replacement link is set on the backend's copy of the old card before the screen
            // is opened, so anything the screen fetches already carries it.
            old.replacedBy = fresh.id;

            Intent show = new Intent(RuntimeEnvironment.getApplication(), SxbReplacementCardActivity.class).putExtra("cardId", fresh.id);
            // settle returns the activity that ends up on top, which is cast below to reach its
            // support action bar.
            Activity shown = new ActivityStack(show).settle();

            // Both cards are shown, the new one named in the title.
            assertEquals(fresh.name, String.valueOf(((AppCompatActivity) shown).getSupportActionBar().getTitle()));
            assertNotNull(ActivityStack.withText(shown.getWindow().getDecorView(), shown.getString(R.string.sxb_showAllActiveCards_oldCardText)));
        } finally {
            // Stopping in finally frees port 8443 for the next test, even when an assertion fails.
            backend.stop();
        }
    }
}
