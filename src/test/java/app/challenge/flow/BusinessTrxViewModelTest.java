/*
 * Robolectric test that seeds the loopback backend with two pending business transactions of the
 * signed-in user: a BLOCK_CARD on the first card and an UNBLOCK_CARD on the second, which starts
 * blocked. Each has an onDone hook that sets its card's state on the server. Once the dashboard
 * settles, the test reads the Synced state from the gateway of the BlockingGatewayHolder in Koin
 * and checks that each card's SessionRequest carries the state its transaction left.
 */
package app.challenge.flow;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.cards.state.Synced;
import app.support.BlockingGatewayHolder;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.CardState;
import session.SessionRequest;

import testing.ActivityStack;
import testing.SignedIn;

/**
 * While the app shows the user's cards it polls the bank's pending business transactions; a
 * card block or unblock pending at the bank is followed to its end and reaches the app's cards.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessTrxViewModelTest {
    @Test
    public void blockAndUnblockPendingAtTheBankReachTheAppsCards() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            BackendState.Card card = user.cards.get(0);
            BackendState.BusinessTrx block = new BackendState.BusinessTrx();
            block.id = backend.state.newId();
            block.type = "BLOCK_CARD";
            block.cardId = card.id;
            block.userId = user.id;
            // The card's server state changes only in this hook, so BLOCKED_BY_CARDHOLDER in the
            // app shows that the transaction was followed to its end.
            block.onDone = () -> card.state = "BLOCKED_BY_CARDHOLDER";
            backend.state.businessTrxs.put(block.id, block);
            BackendState.Card blocked = user.cards.get(1);
            // Starts blocked so that the unblock's end state, ACTIVE, differs from the state it
            // began in.
            blocked.state = "BLOCKED_BY_CARDHOLDER";
            BackendState.BusinessTrx unblock = new BackendState.BusinessTrx();
            unblock.id = backend.state.newId();
            unblock.type = "UNBLOCK_CARD";
            unblock.cardId = blocked.id;
            unblock.userId = user.id;
            unblock.onDone = () -> blocked.state = "ACTIVE";
            backend.state.businessTrxs.put(unblock.id, unblock);

            new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class)).settle();

            // The cast to Synced fails the test with ClassCastException when the sync had not
            // finished by the time settle returned.
            Synced synced = (Synced) ((BlockingGatewayHolder) KoinJavaComponent.get(BlockingGatewayHolder.class)).gateway.state().getValue();
            // Cards are matched by id, not by position, so the order of the synced list does not
            // matter; get throws when the card is missing.
            SessionRequest shown = (SessionRequest) synced.cards.stream().filter(c -> ((SessionRequest) c).id.equals(card.id)).findFirst().get();
            assertEquals(CardState.BLOCKED_BY_CARDHOLDER, shown.state);
            SessionRequest unblocked = (SessionRequest) synced.cards.stream().filter(c -> ((SessionRequest) c).id.equals(blocked.id)).findFirst().get();
            assertEquals(CardState.ACTIVE, unblocked.state);
        } finally {
            backend.stop();
        }
    }
}
