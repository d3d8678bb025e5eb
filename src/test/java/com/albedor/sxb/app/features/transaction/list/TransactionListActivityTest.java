/*
 * Each test signs a user in at the loopback backend and opens the transaction list of the user's
 * first card through TransactionListIntents.createIntent. The first test books one posted -42.50
 * payment and checks that the list shows its name and amount. The second covers the list
 * fragment's view being destroyed and rebuilt. It replaces the fragment with a blank one on the
 * back stack, pops back, and counts what the rebuilt view holds.
 */
package com.albedor.sxb.app.features.transaction.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dashboard.transaction.TransactionListIntents;
import app.transaction.list.TransactionListFragment;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.math.BigDecimal;
import java.util.List;

import testing.ActivityStack;
import testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A card's transaction list, opened as the transaction push opens it, shows the card's bookings from MWS. */
@RunWith(RobolectricTestRunner.class)
public class TransactionListActivityTest {
    @Test
    public void listsTheCardsTransactions() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            BackendState.Card card = user.cards.get(0);
            // Booked at the backend's now, as a posted payment of -42.50 on the card's issuing
            // account.
            backend.state.book(user, card, card.issuingAccountId, new BigDecimal("-42.50"), "Bakery Zopf", "Bakery Zopf", "POSTED", backend.state.now());

            Activity shown = new ActivityStack(TransactionListIntents.createIntent(RuntimeEnvironment.getApplication(),
                    new StringConfig(0, "Visa"), new TpmwTransactionOwner.Card(card.id), true)).settle();

            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, texts.contains("Bakery Zopf\n"));
            // The amount shows with the minus sign before the currency and no space, as -CHF42.50.
            assertTrue(texts, texts.contains("-CHF42.50"));
        } finally {
            backend.stop();
        }
    }

    /** Back from another screen on the back stack, the list shows one empty state and one sticky header, and pages with one scroll listener. */
    @Test
    public void comesBackFromTheBackStackAsItWas() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            BackendState.Card card = user.cards.get(0);
            ActivityStack stack = new ActivityStack(TransactionListIntents.createIntent(RuntimeEnvironment.getApplication(),
                    new StringConfig(0, "Visa"), new TpmwTransactionOwner.Card(card.id), true));
            // The fragment manager of the settled list activity holds the list fragment.
            FragmentManager fragments = ((FragmentActivity) stack.settle()).getSupportFragmentManager();
            int container = com.albedor.tpmw.transaction.app.R.id.swipeRefreshLayout;
            // The reference is kept across the replace and pop: a replaced fragment that is on the
            // back stack keeps its instance, and the pop rebuilds its view on that same object.
            TransactionListFragment list = (TransactionListFragment) fragments.findFragmentById(container);

            // Replacing the fragment destroys the list's view, and addToBackStack keeps the
            // fragment so it can come back.
            fragments.beginTransaction().replace(container, new Fragment()).addToBackStack(null).commit();
            // The commit runs at once so that the pop has a back-stack entry to undo.
            fragments.executePendingTransactions();
            fragments.popBackStackImmediate();
            // Settling lets the rebuilt view finish loading before it is counted.
            stack.settle();

            // getBinding is read after the pop, so the counts are from the rebuilt view; a value
            // of 2 would mean the empty state was added again on top of an old one.
            assertEquals(1, list.getBinding().overlay.getChildCount());
            assertEquals(1, list.getBinding().recyclerView.getItemDecorationCount());
            // RecyclerView offers no public count of scroll listeners, so its private
            // mScrollListeners list is read by reflection; more than one means paging would run
            // once for each listener.
            assertEquals(1, ReflectionHelpers.<List<?>>getField(list.getBinding().recyclerView, "mScrollListeners").size());
        } finally {
            backend.stop();
        }
    }
}
