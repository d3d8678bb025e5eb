/*
 * Drives the app's OneSignal notification-received handler directly and checks what Robolectric's
 * notification manager ends up holding. The handler class is found the way OneSignal finds it,
 * from manifest meta-data, and is created through its no-argument constructor. A visible push is
 * an OSNotification with title and body; a silent one carries target and Base64 payload in its
 * data. Posting goes through the main looper, so the tests poll with idle and short sleeps, and a
 * loopback backend runs for each test.
 */
package com.albedor.tpmw.pushnotification.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Base64;

import app.error.ApiException;

import backend.LoopbackServer;

import com.google.gson.JsonPrimitive;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A OneSignal push reaches the observers of an FCM one: a visible push the default channel, a silent one its type's notifier. */
@RunWith(RobolectricTestRunner.class)
public class OneSignalRemoteNotificationReceivedHandlerTest {
    private LoopbackServer backend;
    private Application app;
    /**
     * Created anew before each test from the class that the manifest names.
     */
    private OneSignal.OSRemoteNotificationReceivedHandler handler;
    private ShadowNotificationManager notifications;

    @Before
    public void startApp() throws Exception {
        backend = LoopbackServer.start(8443);
        app = RuntimeEnvironment.getApplication();
        // As OneSignal finds it: the class that the manifest's meta-data names.
        String extension = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.onesignal.NotificationServiceExtension");
        // If the manifest names no class, extension is null and Class.forName throws, so every
        // test fails at setup.
        handler = (OneSignal.OSRemoteNotificationReceivedHandler) Class.forName(extension).getDeclaredConstructor().newInstance();
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void visiblePushIsPostedOnTheDefaultChannel() throws Exception {
        // A visible push: title and body set, data null.
        handler.remoteNotificationReceived(app, new OSNotificationReceivedEvent(new OSNotification("Hello", "Your card is ready", null)));

        Notification posted = awaitNotifications().get(0);
        assertEquals("sxbDefaultChannelId", posted.getChannelId());
        assertEquals("Your card is ready", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void silentTransactionPushReachesTheTransactionNotifier() throws Exception {
        String transaction = "{\"title\":\"Payment\",\"body\":\"12.50 EUR at Bakery\",\"entityType\":\"IDENTITY\"}";
        String payload = "{\"type\":\"NEW_TRANSACTION\",\"requestId\":\"r1\",\"additionalPayload\":false,"
                + "\"payload\":" + new JsonPrimitive(transaction) + "}";
        // The data mirrors an FCM silent push: a target plus the payload as line-break-free
        // Base64.
        JSONObject data = new JSONObject().put("target", "topay-mobile-wallet")
                .put("payload", Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        // A silent push: no title or body, only the data.
        handler.remoteNotificationReceived(app, new OSNotificationReceivedEvent(new OSNotification(null, null, data)));

        List<Notification> posted = awaitNotifications();
        // Exactly one notification: the silent push must not also post a visible one.
        assertEquals(1, posted.size());
        assertEquals("TRANSACTION_CHANNEL_ID", posted.get(0).getChannelId());
        assertEquals("12.50 EUR at Bakery", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** Runs the main looper; the 3-D Secure SDK's push handler fails on this host (README) and the others go on. */
    private static void idle() {
        // Loops so that several failing observers can each be skipped. Any other exception is
        // rethrown and fails the test.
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

    /**
     * Polls up to 200 times, 25 ms apart, until something is posted. It then waits 200 ms and
     * idles again so late notifications are counted, asserts the list is not empty and returns it.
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
