/*
 * Hands FcmMessagingService hand-built RemoteMessage bundles and checks what Robolectric's
 * notification manager ends up holding. A visible push is built from gcm.n keys; a silent one
 * carries a target and a Base64 payload made by silent. Because the service passes pushes on
 * through the main looper, the tests poll: idle runs the looper, and the waits sleep between
 * tries. A loopback backend is started before each test and stopped after it.
 */
package com.albedor.tpmw.pushnotification.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import app.error.ApiException;

import backend.LoopbackServer;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The FCM service routes a visible push to the default channel and a silent one to its type's notifier. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {
    /**
     * Started before and stopped after every test, so each test gets its own backend.
     */
    private LoopbackServer backend;
    private FcmMessagingService service;
    private ShadowNotificationManager notifications;

    @Before
    public void startApp() throws Exception {
        backend = LoopbackServer.start(8443);
        // Built through Robolectric's service controller so that its create lifecycle step runs
        // before any message arrives.
        service = Robolectric.buildService(FcmMessagingService.class).create().get();
        // The shadow reads back the notifications the service posts to the application's
        // NotificationManager.
        notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void visiblePushIsPostedOnTheDefaultChannel() throws Exception {
        Bundle push = new Bundle();
        // The gcm.n keys give the message the title and body that the service is expected to post.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Hello");
        push.putString("gcm.n.body", "Your card is ready");

        service.onMessageReceived(new RemoteMessage(push));

        Notification posted = awaitNotifications().get(0);
        assertEquals("sxbDefaultChannelId", posted.getChannelId());
        assertEquals("Your card is ready", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void silentTransactionPushReachesTheTransactionNotifier() throws Exception {
        String transaction = "{\"title\":\"Payment\",\"body\":\"12.50 EUR at Bakery\",\"entityType\":\"IDENTITY\"}";
        // JsonPrimitive quotes and escapes the transaction text, so the payload field holds a JSON
        // string rather than a nested object.
        String payload = "{\"type\":\"NEW_TRANSACTION\",\"requestId\":\"r1\",\"additionalPayload\":false,"
                + "\"payload\":" + new JsonPrimitive(transaction) + "}";
        // Only the target differs between the two pushes, which isolates the target check.
        service.onMessageReceived(new RemoteMessage(silent("topay-mobile-wallet", payload)));
        // Not for this app: dropped.
        service.onMessageReceived(new RemoteMessage(silent("another-app", payload)));

        List<Notification> posted = awaitNotifications();
        // Exactly one notification shows that the push for another target posted nothing.
        assertEquals(1, posted.size());
        assertEquals("TRANSACTION_CHANNEL_ID", posted.get(0).getChannelId());
        assertEquals("12.50 EUR at Bakery", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void earlierTransactionPushStillOpensItsOwnCard() throws Exception {
        // Two pushes for two cards. Before sending the next push, each round waits until n
        // notifications exist, so card-1's notification is posted before card-2's push arrives.
        for (int n = 1; n <= 2; n++) {
            String card = "card-" + n;
            String transaction = "{\"title\":\"Payment\",\"body\":\"Paid with " + card + "\",\"entityType\":\"PAYMENTCARD\",\"entityId\":\"" + card + "\"}";
            service.onMessageReceived(new RemoteMessage(silent("topay-mobile-wallet", "{\"type\":\"NEW_TRANSACTION\",\"requestId\":\"r-" + card
                    + "\",\"additionalPayload\":false,\"payload\":" + new JsonPrimitive(transaction) + "}")));
            // At most 200 tries of 25 ms, roughly 5 seconds. The loop ends quietly if the count is
            // not reached; the search below then fails.
            for (int i = 0; i < 200 && notifications.getAllNotifications().size() < n; i++) {
                Thread.sleep(25);
                idle();
            }
        }

        // The content intent saves a launch intent. That intent wraps a further PendingIntent in
        // EXTRA_INTENT, whose intent must still name card-1 as transaction owner after card-2's
        // push.
        for (Notification posted : notifications.getAllNotifications()) {
            if ("Paid with card-1".equals(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())) {
                Intent launch = shadowOf(posted.contentIntent).getSavedIntent();
                Intent list = shadowOf((PendingIntent) launch.getParcelableExtra(Intent.EXTRA_INTENT)).getSavedIntent();
                assertEquals(new TpmwTransactionOwner.Card("card-1"), list.getParcelableExtra("transactionOwner"));
                return;
            }
        }
        // Reached only if no posted notification has card-1's text.
        throw new AssertionError("no notification for card-1");
    }

    /**
     * Runs the main looper, where the subjects hand each push to their observers. The 3-D Secure
     * SDK's push handler also observes the silent pushes: its client can't be built on this host
     * (README), so it fails with that error and the other observers go on.
     */
    private static void idle() {
        // A loop rather than a single retry, since several queued observers may fail the same way.
        // Any other exception is rethrown and fails the test.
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

    private static Bundle silent(String target, String payload) {
        Bundle push = new Bundle();
        push.putString("target", target);
        // NO_WRAP keeps the Base64 text free of line breaks.
        push.putString("payload", Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return push;
    }

    /**
     * Polls up to 200 times until something is posted. It then sleeps 200 ms and idles once more
     * so that late notifications are counted too; the exact count check in the silent test relies
     * on this. It returns the manager's list.
     */
    private List<Notification> awaitNotifications() throws InterruptedException {
        for (int i = 0; i < 200 && notifications.getAllNotifications().isEmpty(); i++) {
            idle();
            Thread.sleep(25);
        }
        Thread.sleep(200);
        idle();
        assertTrue("no notification posted", !notifications.getAllNotifications().isEmpty());
        return notifications.getAllNotifications();
    }
}
