/*
 * Drives fraud-hit pushes end to end against a loopback backend. Each test signs in, adds fraud
 * messages, hands the messaging service a push whose payload is a Base64 JSON envelope, and runs
 * the main looper until a notification shows up. It then follows the notification's content intent
 * to the launcher, takes the intent stack carried in the launcher intent's pending intent, and
 * lets ActivityStack settle its last intent so the test can read the texts on screen. The second
 * test checks that, with two hits posted, the first notification still leads to the first message.
 */
package notification.fraud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import app.error.ApiException;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.features.messages.presentation.details.SxbMessageDetailsActivity;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;
import com.albedor.tpmw.pushnotification.fcm.FcmMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.List;

import testing.ActivityStack;
import testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A fraud-hit push posts a notification that opens the app, then the fraud message's details. */
@RunWith(RobolectricTestRunner.class)
public class FraudHitNotifierTest {
    @Test
    public void fraudHitPushOpensTheMessage() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            // addMessage answers the stored message as JSON, and its "id" is the value the push
            // must point to.
            String messageId = backend.state.addMessage(user, "FRAUD", "Suspicious payment", "Did you pay 99.00 CHF at Gadget Shop?").get("id").getAsString();
            JsonObject hit = new JsonObject();
            hit.addProperty("title", "Fraud alert");
            hit.addProperty("body", "Please check a payment");
            hit.addProperty("mobileServicesCardId", user.cards.get(0).id);
            hit.addProperty("messageId", messageId);
            // JsonPrimitive quotes and escapes the hit's JSON, so the envelope's payload field
            // holds it as a string, not as a nested object.
            String payload = "{\"type\":\"FRAUD_HIT\",\"requestId\":\"r1\",\"additionalPayload\":false,\"payload\":"
                    + new JsonPrimitive(hit.toString()) + "}";
            Bundle push = new Bundle();
            push.putString("target", "topay-mobile-wallet");
            // NO_WRAP keeps the Base64 text free of line breaks.
            push.putString("payload", Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));

            // Robolectric creates the service, and the test hands it the bundle directly as a
            // RemoteMessage.
            Robolectric.buildService(FcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

            // Polls up to 200 times at 25 ms, about 5 s in all, running the looper each round
            // until a notification appears.
            for (int i = 0; i < 200 && notifications.getAllNotifications().isEmpty(); i++) {
                idle();
                Thread.sleep(25);
            }
            List<Notification> posted = notifications.getAllNotifications();
            // Exactly one notification must come from the single push.
            assertEquals(1, posted.size());
            assertEquals("FRAUD_HIT_CHANNEL_ID", posted.get(0).getChannelId());
            Intent launch = shadowOf(posted.get(0).contentIntent).getSavedIntent();
            assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
            // After the launch steps the launcher starts the stack it was handed: dashboard, inbox, the message.
            Intent[] stack = shadowOf((PendingIntent) launch.getParcelableExtra(Intent.EXTRA_INTENT)).getSavedIntents();
            // The last saved intent is the top of that stack; settle follows whatever that
            // activity starts until the app goes quiet.
            Activity shown = new ActivityStack(stack[stack.length - 1]).settle();
            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, shown instanceof SxbMessageDetailsActivity);
            // texts ends each TextView's text with '\n', so the trailing '\n' requires a view
            // whose text ends with the body.
            assertTrue(texts, texts.contains("Did you pay 99.00 CHF at Gadget Shop?\n"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void earlierFraudHitStillOpensItsOwnMessage() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            String first = backend.state.addMessage(user, "FRAUD", "Suspicious payment", "Did you pay 99.00 CHF at Gadget Shop?").get("id").getAsString();
            String second = backend.state.addMessage(user, "FRAUD", "Suspicious withdrawal", "Did you withdraw 400.00 CHF in Basel?").get("id").getAsString();
            ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
            // One service instance takes both pushes in turn.
            FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();

            for (String messageId : new String[] {first, second}) {
                JsonObject hit = new JsonObject();
                // Each title carries its message id, so the notifications can be told apart below.
                hit.addProperty("title", "Fraud alert " + messageId);
                hit.addProperty("body", "Please check a payment");
                hit.addProperty("mobileServicesCardId", user.cards.get(0).id);
                hit.addProperty("messageId", messageId);
                String payload = "{\"type\":\"FRAUD_HIT\",\"requestId\":\"r-" + messageId + "\",\"additionalPayload\":false,\"payload\":"
                        + new JsonPrimitive(hit.toString()) + "}";
                Bundle push = new Bundle();
                push.putString("target", "topay-mobile-wallet");
                push.putString("payload", Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                // Counting first makes the wait below end only on this push's notification, not on
                // the earlier one.
                int before = notifications.getAllNotifications().size();
                service.onMessageReceived(new RemoteMessage(push));
                for (int i = 0; i < 200 && notifications.getAllNotifications().size() == before; i++) {
                    Thread.sleep(25);
                    idle();
                }
            }

            Notification earlier = null;
            for (Notification posted : notifications.getAllNotifications()) {
                // String.valueOf turns a missing title into "null" instead of throwing; if several
                // titles matched, the last one would win.
                if (("Fraud alert " + first).equals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                    earlier = posted;
                }
            }
            Intent launch = shadowOf(earlier.contentIntent).getSavedIntent();
            Intent[] stack = shadowOf((PendingIntent) launch.getParcelableExtra(Intent.EXTRA_INTENT)).getSavedIntents();
            Activity shown = new ActivityStack(stack[stack.length - 1]).settle();
            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            // The first notification must show the first message, not the later message's body.
            assertTrue(texts, texts.contains("Did you pay 99.00 CHF at Gadget Shop?\n"));
        } finally {
            backend.stop();
        }
    }

    /** Runs the main looper; the 3-D Secure SDK's push handler fails there on this host (README) and the others go on. */
    private static void idle() {
        while (true) {
            try {
                // The loop repeats idle after such a failure until a pass finishes without one.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (Exception e) {
                // Only an ApiException caused by a LinkageError is passed over, and anything else
                // is rethrown. Rethrowing needs no throws clause because the try block throws no
                // checked exception.
                if (!(e instanceof ApiException && e.getCause() instanceof LinkageError)) {
                    throw e;
                }
            }
        }
    }
}
