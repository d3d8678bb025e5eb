/*
 * WorkManager factory that picks a worker creator by an id in the work's input data and ignores
 * the worker class name. The id is read from the ID_KEY entry, and creators come from
 * WorkerScheduler's static pending request map or from this instance's dynamicCreators map. When
 * there is no id or no creator it returns null, which lets WorkManager fall back to its default
 * worker creation.
 */
package app.worker;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.call.ScreenFactory;
import app.dispatch3.IndexedProvider;
import androidx.work.ListenableWorker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;

public final class DynamicWorkerFactory extends androidx.work.WorkerFactory {
    /**
     * Synchronized map from id to creator; an entry is removed when used, so it serves a single
     * createWorker call.
     */
    public final Map dynamicCreators;
    public final Lazy logger;
    public final ScreenFactory creatorSource;
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Lazy lazyLogger;
        String id;
        ListenableWorker worker;
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        Object idValue = workerParameters.getInputData().getKeyValueMap().get("ID_KEY");
        // A missing key and a non-string value both leave id null, which skips the lookup and
        // yields a null worker.
        if (idValue instanceof String) {
            id = (String) idValue;
        } else {
            id = null;
        }
        lazyLogger = this.logger;
        ((Logger) lazyLogger.getValue()).getClass();
        // Registered creators are looked up first, then the dynamically added ones by the same id.
        WorkerFactory workerFactory = null;
        if (id != null) {
            this.creatorSource.getClass();
            workerFactory = (WorkerFactory) com.albedor.tpmw.core.architecture.background.worker.WorkerScheduler.pendingRequests.get(id);
            if (workerFactory == null) {
                // Unlike the pending request lookup, this removes the entry, so a later request
                // with the same id finds nothing here.
                workerFactory = (WorkerFactory) this.dynamicCreators.remove(id);
            }
        }
        Logger log = (Logger) lazyLogger.getValue();
        Objects.toString(workerFactory);
        log.getClass();
        if (workerFactory != null) {
            worker = workerFactory.createWorker(appContext, workerParameters);
        } else {
            worker = null;
        }
        return worker;
    }
    public DynamicWorkerFactory(ScreenFactory creatorSource) {
        super();
        Map map = Collections.synchronizedMap(new HashMap<>());
        Intrinsics.checkNotNullParameter(map, "dynamicCreators");
        this.creatorSource = creatorSource;
        this.dynamicCreators = map;
        this.logger = LazyKt.lazy(new IndexedProvider(this, 18));
    }
}
