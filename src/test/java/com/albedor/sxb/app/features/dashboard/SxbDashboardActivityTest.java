/*
 * Checks the dashboard's card carousel against a loopback backend on port 8443. The count of the
 * signed-in user's cards should match the carousel's items and its tabs. Moving the carousel to
 * its second item makes the settings button open that card's settings. A card marked as replaced
 * by another shares that card's item. carousel() finds the carousel view by a depth-first search
 * from any root view and is public static, so tests outside this class can use it too.
 */
package com.albedor.sxb.app.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.features.cardsettings.presentation.SxbCardSettingsActivity;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** The dashboard syncs the signed-in user's cards and shows them in the card carousel. */
@RunWith(RobolectricTestRunner.class)
public class SxbDashboardActivityTest {
    @Test
    public void carouselShowsTheUsersCards() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            // The count is read from the backend record before the dashboard exists; both the
            // adapter's items and the tab layout's tabs must equal it.
            int cards = SignedIn.signIn(backend).cards.size();

            Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class)).settle();

            // carousel answers null when the tree holds no SolraRelView, which would fail here
            // with a NullPointerException rather than an assertion.
            assertEquals(cards, carousel(shown.getWindow().getDecorView()).cardAdapter.items.size());
            assertEquals(cards, carousel(shown.getWindow().getDecorView()).tabLayout.getTabCount());
        } finally {
            backend.stop();
        }
    }

    /** The action buttons under the carousel follow the card in front; its settings button opens that card's settings. */
    @Test
    public void actionButtonsFollowTheSelectedCard() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
            View root = stack.settle().getWindow().getDecorView();

            // Needs at least two cards from sign-in; the settle lets the action buttons follow the
            // new card before the tap.
            carousel(root).setCurrentItem(1);
            stack.settle();
            ActivityStack.clickableWithText(root, "Cards settings title").performClick();
            Activity settings = stack.settle();

            assertTrue(settings instanceof SxbCardSettingsActivity);
            // Carousel position 1 is expected to be the backend's second card, so this holds only
            // while the carousel keeps the order of user.cards.
            assertEquals(user.cards.get(1).id, settings.getIntent().getStringExtra("KEY_CARD_ID"));
        } finally {
            backend.stop();
        }
    }

    /** A card and the card linked to it (its walletInfo's linkedCardId) share one carousel item that shows both. */
    @Test
    public void linkedCardSharesTheItemOfItsMainCard() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            // Set before the dashboard loads its cards: the second card names the first card's id,
            // so the two share one item, e.g. three cards give two carousel items.
            user.cards.get(1).replacedBy = user.cards.get(0).id;

            View root = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class)).settle().getWindow().getDecorView();

            assertEquals(user.cards.size() - 1, carousel(root).cardAdapter.items.size());
            // isShown is true only when the view and every ancestor are visible, so a secondary
            // image merely present in the layout would not pass.
            assertTrue(root.findViewById(com.albedor.tpmw.card.app.R.id.cardImageSecondary).isShown());
        } finally {
            backend.stop();
        }
    }

    /**
     * Tests the view itself first, then its children in order, and answers the first SolraRelView
     * found, or null when there is none.
     */
    public static SolraRelView carousel(View view) {
        if (view instanceof SolraRelView) {
            return (SolraRelView) view;
        }
        // The instanceof check in the loop condition ends the loop at once for a leaf view, so the
        // cast never runs on one.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SolraRelView found = carousel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
