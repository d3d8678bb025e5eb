package app.push2;

import codec.Base64Codec;

import app.auth8.KeystoreHelper;
import app.callbacks4.Callbacks;
import app.error.ApiException;
import app.worker.JobResult;

import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;

import java.nio.charset.StandardCharsets;

import notification.TpmwNotification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A background job to process a payload—sent by a push notification—asynchronously.
 */
public final class PayloadJob implements BackgroundWorkerScheduler.Job {

    public final Logger logger = LoggerFactory.getLogger(PayloadJob.class);
    public final KeystoreHelper payloadParser;
    public final PushNotificationHandler handler;
    public final String payload;

    public PayloadJob(
            KeystoreHelper payloadParser,
            PushNotificationHandler handler,
            String payload
    ) {
        this.payloadParser = payloadParser;
        this.handler = handler;
        this.payload = payload;

    }

    /**
     * Decodes the Base64 payload, reads it as UTF-8 text, parses it and calls every listener
     * registered for the notification's type. A missing payload or an ApiException yields
     * FAILURE; any other exception leaves this method.
     */
    @Override
    public JobResult execute() {
        try {
            // Parse payload message to be able to find relevant listeners.
            byte[] encryptedPayload = payload != null ? Base64Codec.decode(payload) : null;
            if (encryptedPayload == null) {
                logger.warn("Cannot handle missing payload, so ignore it.");

                return JobResult.FAILURE;

            }
            String plainTextPayload = new String(encryptedPayload, StandardCharsets.UTF_8);
            TpmwNotification notification = payloadParser.parseNotification(plainTextPayload);

            // An unregistered type gets an empty set from listenersFor, so nobody is notified and
            // the job still succeeds.
            for (Callbacks.Listener listener : handler.listenersFor(notification.type)) {
                listener.onResult(notification);

            }

        } catch (ApiException thrown) {
            logger.warn("Cannot handle payload, so ignore it.", thrown);

            return JobResult.FAILURE;

        }

        return JobResult.SUCCESS;

    }
}
