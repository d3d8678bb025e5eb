package pushdelivery;

import android.os.Bundle;

import backend.BackendState;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging delivery on this machine: the pushes that the loopback
 * backend queued for a notification token (BackendState.pushOutbox) are handed to the app's
 * FirebaseMessagingService the way the platform does, one onMessageReceived per message; a new
 * registration token reaches the service through onNewToken.
 */
public final class PushDelivery {
    private PushDelivery() {
    }

    /** Delivers and removes the pushes queued for the token; returns how many were delivered. */
    public static int deliver(BackendState state, String notificationToken, FirebaseMessagingService service) {
        List<BackendState.Push> due = new ArrayList<>();
        synchronized (state) {
            for (Iterator<BackendState.Push> it = state.pushOutbox.iterator(); it.hasNext(); ) {
                BackendState.Push p = it.next();
                if (p.notificationToken.equals(notificationToken)) {
                    due.add(p);
                    it.remove();
                }
            }
        }
        for (BackendState.Push p : due) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> e : p.data.entrySet()) {
                bundle.putString(e.getKey(), e.getValue());
            }
            bundle.putString("from", "loopback-backend");
            bundle.putString("google.message_id", state.newId());
            bundle.putLong("google.sent_time", state.now());
            service.onMessageReceived(new RemoteMessage(bundle));
        }
        return due.size();
    }

    /** Hands the service a new registration token, as FCM does after a token refresh. */
    public static void newToken(FirebaseMessagingService service, String token) {
        service.onNewToken(token);
    }
}
