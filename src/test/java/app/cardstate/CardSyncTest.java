/*
 * Robolectric tests of the dashboard's cards. The first signs in against a LoopbackServer on port
 * 8443, opens SxbDashboardActivity, adds a card on the server, fires the SwipeRefreshLayout's
 * listener directly and checks that the carousel's adapter holds as many items as the server lists
 * for the user and that a card image is a RoundedBitmapDrawable. The second persists an empty
 * capability list through ValueConverter and reads it back. find searches the view tree for the
 * first view of a class.
 */
package app.cardstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.identity2.ValueConverter;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** Pulling the dashboard's card list down syncs the cards again, with their images from the bank. */
@RunWith(RobolectricTestRunner.class)
public class CardSyncTest {
    @Test
    public void pullToRefreshBringsTheCardsTheBankAdded() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
            View root = stack.settle().getWindow().getDecorView();
            BackendState.Card first = user.cards.get(0);
            // The new card reuses the first card's cardholder name and issuing account id.
            backend.state.addCard(user, backend.state.newCard("4000005555555555", "03/30", "VISA", "DEBIT", first.cardholderName, first.issuingAccountId));

            // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
            // reflection and calling onRefresh runs the refresh without a swipe gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(find(root, SwipeRefreshLayout.class))).onRefresh();
            // Looked up again after the refresh settles, so the search runs on the tree as it
            // stands now, not the one read before.
            root = stack.settle().getWindow().getDecorView();
            SolraRelView carousel = find(root, SolraRelView.class);
            // Robolectric draws no frame for the window here: lay the carousel out as one would, and
            // its card views load their images.
            carousel.requestLayout();
            // EXACTLY specs at the root's current size make the forced layout keep the window's
            // dimensions.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            // Settling again lets the work the layout started, such as the image loads, finish
            // before the asserts.
            stack.settle();

            // The expected count comes from the server's list for the user as it stands after
            // addCard, so the carousel must match what the server holds.
            assertEquals(user.cards.size(), carousel.cardAdapter.items.size());
            // Only the first TpmwCardImageView in tree order is checked.
            assertTrue(find(root, TpmwCardImageView.class).getDrawable() instanceof RoundedBitmapDrawable);
        } finally {
            // In finally, so a failing assert does not leave port 8443 bound for the next test.
            backend.stop();
        }
    }

    /** A card with no payment capabilities is read back from the card store with none. */
    @Test
    public void cardWithoutCapabilitiesIsReadBackWithoutAny() {
        ValueConverter capabilities = new ValueConverter(0);
        // The read-back list must equal an empty list, so an empty store neither fails nor comes
        // back as null.
        assertEquals(Collections.emptyList(), capabilities.convertToMapped(List.class, capabilities.convertToPersisted(Collections.emptyList())));
    }

    /**
     * Pre-order depth-first search: the view itself if it matches, else the first match among its
     * children by index, else null; for a view that is not a ViewGroup the loop condition fails at
     * once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
