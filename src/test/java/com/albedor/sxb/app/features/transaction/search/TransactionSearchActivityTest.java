/*
 * Books one posted -42.50 payment named Bakery Zopf on the signed-in user's first card at the
 * loopback backend. It opens the transaction search for that card and submits the query Zopf. It
 * then checks that the booking shows and that no Coop text does.
 */
package com.albedor.sxb.app.features.transaction.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import java.math.BigDecimal;

import testing.ActivityStack;
import testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A search typed into the transaction search shows the card's bookings that match it from MWS, and no others. */
@RunWith(RobolectricTestRunner.class)
public class TransactionSearchActivityTest {
    @Test
    public void showsTheMatchingTransactions() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            BackendState.Card card = user.cards.get(0);
            backend.state.book(user, card, card.issuingAccountId, new BigDecimal("-42.50"), "Bakery Zopf", "Bakery Zopf", "POSTED", backend.state.now());
            // The activity's static searchRequestFactory builds the intent for a search of this
            // card's transactions.
            ActivityStack stack = new ActivityStack(TransactionSearchActivity.searchRequestFactory.create(RuntimeEnvironment.getApplication(), new TpmwTransactionOwner.Card(card.id)));
            TransactionSearchActivity search = (TransactionSearchActivity) stack.settle();

            // Passing true submits the query, not just fills in the field.
            search.searchView.setQuery("Zopf", true);
            Activity shown = stack.settle();

            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, texts.contains("Bakery Zopf\n"));
            // Fails if any text Coop still shows after the search.
            assertFalse(texts, texts.contains("Coop\n"));
        } finally {
            backend.stop();
        }
    }
}
