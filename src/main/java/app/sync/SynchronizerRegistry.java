/*
 * Keeps one SyncManager per registered listener. For a listener not yet in the map, register
 * builds a SyncTask over the shared source binding. It wraps that task in a SyncManager with the
 * shared logger, worker scheduler and clock and records the manager in the map. It then schedules
 * the first sync check with the default flow step. Registering a listener that is already in the
 * map does nothing.
 */
package app.sync;

import java.util.HashMap;

import androidx.annotation.NonNull;

import app.flow3.FlowStep;
import app.flow3.SyncManager;
import app.login.crypto.PreferenceReader;
import app.messaging.ActivityUserDeleteBinding;
import app.network.monitor.ClockProvider;
import app.responselisteners.ErrorListenerHolder;

import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizerRegistry implements ErrorListenerHolder {

    public final Logger log = LoggerFactory.getLogger(SynchronizerRegistry.class);

    @NonNull
    public final ActivityUserDeleteBinding source;

    @NonNull
    public final BackgroundWorkerScheduler workManager;

    @NonNull
    public final ClockProvider timeProvider;

    /**
     * Written only inside the synchronized register and keyed by the listener's equals and
     * hashCode.
     */
    @NonNull
    public final HashMap<ErrorListenerHolder.ErrorListener, SyncManager> synchronizers;

    public SynchronizerRegistry(
            @NonNull ActivityUserDeleteBinding source,
            @NonNull BackgroundWorkerScheduler workManager,
            @NonNull ClockProvider timeProvider
    ) {
        this.source = source;
        this.workManager = workManager;
        this.timeProvider = timeProvider;
        this.synchronizers = new HashMap<>();
    }

    public synchronized void register(@NonNull ErrorListenerHolder.ErrorListener synchronizer) {
        if (!synchronizers.containsKey(synchronizer)) {
            Logger logger = log;
            BackgroundWorkerScheduler workManager = this.workManager;
            ClockProvider timeProvider = this.timeProvider;
            SyncTask syncTask = new SyncTask(source, synchronizer);
            CacheStatus cacheStatus = new CacheStatus();

            // Kotlin null checks that throw before the manager is built if any of these shared
            // dependencies is null.
            Intrinsics.checkNotNullParameter(logger, "logger");
            Intrinsics.checkNotNullParameter(workManager, "workManager");
            Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");

            SyncManager syncManager = new SyncManager(
                    logger, workManager, timeProvider, syncTask, new PreferenceReader(cacheStatus));

            // The manager is stored before scheduling, so if scheduleSyncCheck throws, the entry
            // remains and a later register for the same listener does nothing.
            synchronizers.put(synchronizer, syncManager);
            syncManager.scheduleSyncCheck(FlowStep.createDefault());
        }
    }
}
