/*
 * Gives the first card of a signed-in user one token id in the loopback backend's state, opens the
 * token screen for that card and looks for "Google Pay" in the screen's text. The static open
 * helper is shared with the token details test, which needs the same populated list before it can
 * click a row.
 */
package com.albedor.sxb.tokenization.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendState;
import backend.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** The card settings' token screen lists the card's wallet tokens that the bank holds. */
@RunWith(RobolectricTestRunner.class)
public class SxbTokenizationActivityTest {
    @Test
    public void listsTheCardsTokens() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            // The id must be in the backend before open, because the screen loads the card's
            // tokens while it settles.
            card.tokenIds.add("DC-1");
            Activity shown = open(card);

            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, texts.contains("Google Pay"));
        } finally {
            backend.stop();
        }
    }

    /** Opens the card's tokens as the card settings do; answers the screen once its list shows a token. */
    public static Activity open(BackendState.Card card) throws InterruptedException {
        // The card id goes in under "KEY_CARD_ID", as the card settings pass it.
        Intent tokens = new Intent(RuntimeEnvironment.getApplication(), SxbTokenizationActivity.class).putExtra("KEY_CARD_ID", card.id);
        Activity shown = new ActivityStack(tokens).settle();
        // The list fills in after settle returns, so this polls. It runs up to 100 rounds of a 100
        // ms sleep plus a main looper idle, about 10 seconds at most. On timeout the screen is
        // returned anyway and the caller's assertion fails.
        for (int i = 0; i < 100 && !ActivityStack.texts(shown.getWindow().getDecorView()).contains("Google Pay"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shown;
    }
}
