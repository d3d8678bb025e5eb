/*
 * Filters incoming silent push messages and moves each relevant payload to a background job, while
 * keeping listeners grouped by payload type. onResponse checks the target entry and the payload,
 * then schedules a PayloadJob that holds this handler. As a result, listeners are looked up when
 * the job runs, not when the push arrives.
 */
package app.push2;

import app.auth8.KeystoreHelper;
import app.callbacks4.Callbacks;
import app.notification.SilentPushNotification;

import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.responselisteners.ResponseListenerSource;

public final class PushNotificationHandler implements Callbacks, ResponseListenerSource.ResponseListener {

    public final Logger logger = LoggerFactory.getLogger(PushNotificationHandler.class);

    public final BackgroundWorkerScheduler worker;
    public final KeystoreHelper payloadParser;
    /**
     * Maps each payload type to its listener set; a set stays in the map once created, even if it
     * is empty.
     */
    public final HashMap<String, Set<Listener>> listeners = new HashMap<>();

    @Override
    public void onResponse(SilentPushNotification response) {
        // Ensure relevance of payload message.
        Map<String, String> data = response.data;

        // Comparing from the literal side handles a missing target: a null from data.get gives
        // false, and the message is dropped without a log entry.
        if (!"topay-mobile-wallet".equals(data.get("target"))) {
            return;
        }

        String payload = data.get("payload");

        if (payload == null) {
            logger.warn("Relevant push notification data doesn't contain a payload, so ignore it.");

            return;
        }

        // Handle message in own job.
        worker.schedule(new PayloadJob(payloadParser, this, payload));
    }

    public PushNotificationHandler(
            BackgroundWorkerScheduler worker,
            KeystoreHelper payloadParser
    ) {
        this.worker = worker;
        this.payloadParser = payloadParser;

    }

    public void addListener(String payloadType, Listener listener) {
        listenersFor(payloadType).add(listener);
    }

    /**
     * Returns the live set, not a copy, so addListener can add in place. A lookup for an unknown
     * type creates and stores an empty set, so a job that finds no listeners still leaves an entry
     * behind.
     */
    public Set<Listener> listenersFor(String payloadType) {
        Set<Listener> listeners = this.listeners.get(payloadType);

        if (listeners == null) {
            listeners = new HashSet<>();

            this.listeners.put(payloadType, listeners);
        }

        return listeners;
    }

}
