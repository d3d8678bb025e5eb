/*
 * Runs ThreeDsMerchantWhitelistActivity through an ActivityStack against a loopback backend, using
 * the signed-in user's cards. One test removes the first card's merchant and checks the backend's
 * list. The other adds a merchant on the backend after an empty load and edits it. Each step that
 * may start work ends with stack.settle before the view is read. search and checkBox reach the
 * toolbar's search field and a row's CheckBox.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.threeds.registration.app.R;

import backend.BackendState;
import backend.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.ActivityStack;
import testing.SignedIn;

/** A merchant removed from a card's trusted merchants is gone from the bank's list. */
@RunWith(RobolectricTestRunner.class)
public class ThreeDsMerchantWhitelistActivityTest {
    @Test
    public void removedMerchantLeavesTheBanksList() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            // The first card has at least one trusted merchant; the flow below removes the first.
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            Intent whitelist = new Intent(RuntimeEnvironment.getApplication(), ThreeDsMerchantWhitelistActivity.class)
                    .putExtra("cardId", card.id);
            ActivityStack stack = new ActivityStack(whitelist);
            // settle returns the activity on top once pending work is done.
            ThreeDsMerchantWhitelistActivity shown = (ThreeDsMerchantWhitelistActivity) stack.settle();
            View screen = shown.getWindow().getDecorView();

            // Edit switches rows to selection mode; only then do they show a CheckBox.
            ActivityStack.clickableWithText(screen, "Edit").performClick();
            stack.settle();
            View row = ((RecyclerView) shown.binding.listView).getChildAt(0);
            checkBox(row).performClick();
            // A search that still matches rebinds the row; it stays checked.
            search(shown, "Dig");
            stack.settle();
            assertTrue(((CheckBox) checkBox(((RecyclerView) shown.binding.listView).getChildAt(0))).isChecked());
            shown.binding.submitButton.performClick();
            // Confirms the removal in the dialog that the submit button opens.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            stack.settle();
            // The backend's own list must now be empty, proving the removal reached it. The screen
            // must show its no-merchants title.
            assertTrue(card.merchantWhitelist.isEmpty());
            assertNotNull(ActivityStack.withText(screen, shown.getString(R.string.calbeTec_merchantWhitelist_noMerchantsAvailableTitle)));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void merchantAddedAfterAnEmptyLoadCanBeEditedAndLeftAgain() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            // The second card, whose list is empty when the screen loads.
            BackendState.Card card = user.cards.get(1);
            Intent whitelist = new Intent(RuntimeEnvironment.getApplication(), ThreeDsMerchantWhitelistActivity.class)
                    .putExtra("cardId", card.id);
            ActivityStack stack = new ActivityStack(whitelist);
            ThreeDsMerchantWhitelistActivity shown = (ThreeDsMerchantWhitelistActivity) stack.settle();
            View screen = shown.getWindow().getDecorView();
            // The card's list was empty at load; a merchant trusted since then turns up in a search.
            assertTrue(card.merchantWhitelist.isEmpty());
            // A deep copy of the first card's first merchant, so the two cards do not share one
            // object.
            card.merchantWhitelist.add(user.cards.get(0).merchantWhitelist.get(0).deepCopy());

            search(shown, "Dig");
            stack.settle();
            ActivityStack.clickableWithText(screen, "Edit").performClick();
            stack.settle();
            assertNotNull(checkBox(((RecyclerView) shown.binding.listView).getChildAt(0)));
            // Cancel leaves edit mode, back to browsing.
            ActivityStack.clickableWithText(screen, "Cancel").performClick();
            stack.settle();
            // Back in browse mode a tap on the row selects nothing.
            ((RecyclerView) shown.binding.listView).getChildAt(0).performClick();
            // Row 0's selection must still be FALSE after the tap.
            assertEquals(Boolean.FALSE, shown.adapter.selections.get(0));
        } finally {
            backend.stop();
        }
    }

    /**
     * Expands the search action before setting the query; false means the query is not submitted.
     */
    private static void search(ThreeDsMerchantWhitelistActivity shown, String query) {
        MenuItem item = ((Toolbar) shown.binding.toolbarView).getMenu().findItem(R.id.menu_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
    }

    /**
     * Depth-first search. It returns the first CheckBox at or under the view, or null if there is
     * none.
     */
    private static View checkBox(View view) {
        if (view instanceof CheckBox) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = checkBox(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
