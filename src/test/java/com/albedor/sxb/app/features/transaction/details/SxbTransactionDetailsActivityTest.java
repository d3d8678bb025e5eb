/*
 * Books one posted payment of -42.50 on the signed-in user's first card at the loopback backend.
 * It then opens that card's transaction list through TransactionListIntents, clicks the row
 * showing the booking, and checks that the details screen shows it. The list is read only after
 * the first settle, once its rows have loaded from the backend.
 */
package com.albedor.sxb.app.features.transaction.details;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.transaction.TransactionListIntents;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.math.BigDecimal;

import testing.ActivityStack;
import testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on a transaction of the list opens its details: amount, title and merchant. */
@RunWith(RobolectricTestRunner.class)
public class SxbTransactionDetailsActivityTest {
    @Test
    public void tappedTransactionShowsItsDetails() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            BackendState.Card card = user.cards.get(0);
            // The booking is dated at the backend's own now, so it falls within the list's current
            // data.
            backend.state.book(user, card, card.issuingAccountId, new BigDecimal("-42.50"), "Bakery Zopf", "Bakery Zopf", "POSTED", backend.state.now());
            ActivityStack stack = new ActivityStack(TransactionListIntents.createIntent(RuntimeEnvironment.getApplication(),
                    new StringConfig(0, "Visa"), new TpmwTransactionOwner.Card(card.id), true));
            // The list is looked up by its id in the transaction module's resources.
            RecyclerView list = stack.settle().findViewById(com.albedor.tpmw.transaction.app.R.id.tpmwTransactionsList);
            // Only the RecyclerView's laid-out children are scanned; if no row matches, nothing is
            // clicked and the instanceof check on the details screen fails.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (ActivityStack.texts(row).contains("Bakery Zopf\n")) {
                    // Every row with the name is clicked; with a single booking that is one row
                    // and one details screen.
                    row.performClick();
                }
            }

            Activity shown = stack.settle();

            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, shown instanceof SxbTransactionDetailsActivity);
            assertTrue(texts, texts.contains("Bakery Zopf\n"));
            // Only the amount's digits are checked, not its sign or currency.
            assertTrue(texts, texts.contains("42.50"));
        } finally {
            backend.stop();
        }
    }
}
