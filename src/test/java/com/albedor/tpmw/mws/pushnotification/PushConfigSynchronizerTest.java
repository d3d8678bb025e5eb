package com.albedor.tpmw.mws.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.pushnotification.fcm.FcmMessagingService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TokenStoreAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** A new FCM token reaches MWS (update/notificationtoken) for the app's instance, once. */
@RunWith(RobolectricTestRunner.class)
public class PushConfigSynchronizerTest {
    @Test
    public void newTokenIsSentToMwsOnce() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            // The launch registers the app instance with MWS, still without a token.
            Application app = RuntimeEnvironment.getApplication();
            new ActivityStack(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName())).settle();
            BackendState.AppInstance instance = backend.state.instances.values().iterator().next();
            FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();

            newToken(service, "fcm-token-1");
            await(() -> instance.notificationToken != null);
            assertEquals("fcm-token-1", instance.notificationToken);
            assertEquals("FCM", instance.rnsProvider);

            // The same token again: the app knows that MWS has it.
            instance.notificationToken = null;
            newToken(service, "fcm-token-1");
            await(() -> false);
            assertNull(instance.notificationToken);
        } finally {
            backend.stop();
        }
    }

    /**
     * FCM keeps the device's new token in its store, where the app reads it, and tells the service
     * on the service's worker thread.
     */
    private static void newToken(FcmMessagingService service, String token) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        String stored = TokenStoreAccess.encode(System.currentTimeMillis(), token, TokenStoreAccess.appVersionCode(messaging));
        TokenStoreAccess.preferences(TokenStoreAccess.store(messaging)).edit().putString("|T|0|*", stored).commit();
        new Thread(() -> service.onNewToken(token)).start();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
