/*
 * One sync pass for a single listener: sync reads a PushConfig from the source binding through
 * fetchFcmToken and hands it to the listener's onError. The two steps have separate catch blocks,
 * so an ApiException raised while delivering is logged with the listener's class name, while one
 * raised while fetching skips delivery entirely. An ApiException from either step ends in a
 * warning and is not rethrown; other exceptions still reach the caller.
 */
package app.sync;

import androidx.annotation.NonNull;

import app.flow3.Syncer;
import app.messaging.ActivityUserDeleteBinding;
import app.notification.PushConfig;
import app.responselisteners.ErrorListenerHolder;
import app.error.ApiException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SyncTask implements Syncer {

    public final Logger log = LoggerFactory.getLogger(SyncTask.class);

    @NonNull
    public final ActivityUserDeleteBinding source;

    @NonNull
    public final ErrorListenerHolder.ErrorListener synchronizer;

    public SyncTask(
            @NonNull ActivityUserDeleteBinding source,
            @NonNull ErrorListenerHolder.ErrorListener synchronizer
    ) {
        this.source = source;
        this.synchronizer = synchronizer;
    }

    /**
     * Synchronized, so concurrent calls on the same task run one after another.
     */
    @Override
    public synchronized void sync() {
        try {
            PushConfig pushConfig = source.fetchFcmToken();
            ErrorListenerHolder.ErrorListener synchronizer = this.synchronizer;

            try {
                synchronizer.onError(pushConfig);
            } catch (ApiException ex) {
                String simpleName = synchronizer.getClass().getSimpleName();
                log.warn("Synchronizer [{}] failed.", simpleName, ex);
            }
        } catch (ApiException ex) {
            // a failure while reading the source is logged
            log.warn("Fetching the FCM token from source failed.", ex);
        }
    }
}
