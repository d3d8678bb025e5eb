package app.cachestore;

import async.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import async.DispatcherDefaults;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import auth.callback2.AuthPrompt;

import kotlin.jvm.internal.Intrinsics;

import scheduling.SchedulerDispatcher;
import scheduling.SharedScheduler;

/**
 * Holds a store and switches to SchedulerDispatcher.INSTANCE to reset it.
 */
public final class CacheRepository {
    public final AuthPrompt store;
    public final CoroutineDispatcher dispatcher;

    public CacheRepository(AuthPrompt cacheStore) {
        SharedScheduler sharedScheduler = DispatcherDefaults.sharedScheduler;
        SchedulerDispatcher schedulerDispatcher = SchedulerDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(schedulerDispatcher, "dispatcher");
        this.store = cacheStore;
        this.dispatcher = schedulerDispatcher;
    }

    /**
     * Resets the store on the scheduler dispatcher, with block as the calling continuation.
     * Returns the suspended marker while pending, otherwise Unit.
     */
    public final Object runWithDispatcher(SuspendLambda block) {
        Object result = CoroutineBuilders.withContext(this.dispatcher, new CacheMaintenanceCoroutine(this, null), block);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
