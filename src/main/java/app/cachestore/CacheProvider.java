package app.cachestore;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import auth.callback2.ResultListener;

import kotlin.jvm.internal.Intrinsics;


/**
 * Holds the ResultListener that CacheEntryCoroutine calls, along with the scheduler dispatcher.
 */
public final class CacheProvider {
    public final ResultListener store;
    public final CoroutineDispatcher dispatcher;

    public CacheProvider(ResultListener resultListener) {
        CoroutineDispatcher sharedScheduler = Dispatchers.getDefault();
        CoroutineDispatcher schedulerDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(schedulerDispatcher, "dispatcher");
        this.store = resultListener;
        this.dispatcher = schedulerDispatcher;
    }
}
