package app.cachestore;

import kotlinx.coroutines.CoroutineDispatcher;
import async.DispatcherDefaults;

import auth.callback2.ResultListener;

import kotlin.jvm.internal.Intrinsics;

import scheduling.SchedulerDispatcher;
import scheduling.SharedScheduler;

/**
 * Holds the ResultListener that CacheEntryCoroutine calls, along with the scheduler dispatcher.
 */
public final class CacheProvider {
    public final ResultListener store;
    public final CoroutineDispatcher dispatcher;

    public CacheProvider(ResultListener resultListener) {
        SharedScheduler sharedScheduler = DispatcherDefaults.sharedScheduler;
        SchedulerDispatcher schedulerDispatcher = SchedulerDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(schedulerDispatcher, "dispatcher");
        this.store = resultListener;
        this.dispatcher = schedulerDispatcher;
    }
}
