package app.push2;

import app.callbacks4.PushWorkerAccess;

import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the background scheduler used for push processing and the push handler that listeners
 * (such as TransactionSyncHandler) register with, exposed through PushWorkerAccess.
 */
public final class PushWorkerHolder implements PushWorkerAccess {

    public final Logger logger = LoggerFactory.getLogger(PushWorkerHolder.class);

    public final BackgroundWorkerScheduler worker;

    public final PushNotificationHandler pushHandler;

    public PushWorkerHolder(
            PushNotificationHandler notificationHandler,
            BackgroundWorkerScheduler worker
    ) {
        this.worker = worker;
        this.pushHandler = notificationHandler;

    }
}
