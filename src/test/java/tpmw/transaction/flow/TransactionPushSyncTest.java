/*
 * Checks that a transaction push received while the dashboard is shown syncs the card's
 * transactions, and that the list opened from its notification shows them with the backend
 * stopped. A first booking appears on the dashboard; a second is booked only on the backend and
 * must arrive through the push. The push is built as the base64 payload the messaging service
 * decodes and handed straight to the service, after which the main looper runs until a
 * notification exists.
 */
package tpmw.transaction.flow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import app.error.ApiException;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.tpmw.pushnotification.fcm.FcmMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import testing.ActivityStack;
import testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A transaction push while the dashboard shows syncs the card's transactions: its notification opens them, offline too. */
@RunWith(RobolectricTestRunner.class)
public class TransactionPushSyncTest {
    @Test
    public void pushSyncsTheCardsTransactions() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            BackendState.Card card = user.cards.get(0);
            backend.state.book(user, card, card.issuingAccountId, new BigDecimal("-2.10"), "Bakery", "Bakery", "POSTED", backend.state.now());
            // Opening the dashboard loads the card's transactions as they stand, with only the
            // first booking.
            Activity dashboard = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class)).settle();
            // The dashboard's widget binds the first card and shows its transactions.
            assertTrue(ActivityStack.texts(dashboard.getWindow().getDecorView()).contains("Bakery\n"));
            assertFalse(ActivityStack.texts(dashboard.getWindow().getDecorView()).contains("Coffee Bar\n"));
            // Booked after the dashboard loaded, so only a sync triggered by the push can bring it
            // to the app.
            backend.state.book(user, card, card.issuingAccountId, new BigDecimal("-4.80"), "Coffee Bar", "Coffee Bar", "POSTED", backend.state.now());

            JsonObject transaction = new JsonObject();
            transaction.addProperty("title", "Payment");
            transaction.addProperty("body", "4.80 CHF at Coffee Bar");
            transaction.addProperty("entityType", "PAYMENTCARD");
            transaction.addProperty("entityId", card.id);
            // The transaction object is embedded as a JSON string: JsonPrimitive quotes and
            // escapes it, making payload a string field rather than a nested object.
            String payload = "{\"type\":\"NEW_TRANSACTION\",\"requestId\":\"r1\",\"additionalPayload\":false,\"payload\":"
                    + new JsonPrimitive(transaction.toString()) + "}";
            Bundle push = new Bundle();
            push.putString("target", "topay-mobile-wallet");
            // NO_WRAP keeps the base64 free of line breaks.
            push.putString("payload", Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            // The built service is created, then given the message directly, as the push delivery
            // would.
            Robolectric.buildService(FcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

            ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
            // Waits at most 200 rounds of 25 ms, about 5 seconds, for the push's notification to
            // be posted.
            for (int i = 0; i < 200 && notifications.getAllNotifications().isEmpty(); i++) {
                idle();
                Thread.sleep(25);
            }
            // Runs the looper for another second so work still queued after the notification can
            // finish.
            for (int i = 0; i < 40; i++) {
                idle();
                Thread.sleep(25);
            }
            // Offline now: the list that the notification opens after the launch steps shows what the push synced.
            backend.stop();
            Intent launch = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
            // The notification's launch intent carries the list's PendingIntent as its
            // EXTRA_INTENT, and its saved intent starts the list activity.
            Activity list = new ActivityStack(shadowOf((PendingIntent) launch.getParcelableExtra(Intent.EXTRA_INTENT)).getSavedIntent()).settle();

            String texts = ActivityStack.texts(list.getWindow().getDecorView());
            assertTrue(texts, texts.contains("Coffee Bar\n"));
        } finally {
            backend.stop();
        }
    }

    /** Runs the main looper; the 3-D Secure SDK's push handler fails there on this host (README) and the others go on. */
    private static void idle() {
        // A failed idle leaves the rest of the queue unrun, so it is retried until it completes;
        // only an ApiException caused by a LinkageError is swallowed, and any other exception
        // propagates.
        while (true) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (Exception e) {
                if (!(e instanceof ApiException && e.getCause() instanceof LinkageError)) {
                    throw e;
                }
            }
        }
    }
}
