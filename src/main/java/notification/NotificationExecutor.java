package notification;

import java.util.concurrent.Executor;

/**
 * Where an observable subject delivers its notifications: AbstractObservable.defaultExecutor,
 * which posts each observer's notification through executor (a HandlerExecutor).
 */
public final class NotificationExecutor {
    public final Executor executor;

    public NotificationExecutor(Executor executor) {
        this.executor = executor;
    }
}
