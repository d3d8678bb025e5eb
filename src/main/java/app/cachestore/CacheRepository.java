/*
 * Runs store maintenance on the IO dispatcher: runWithDispatcher binds a CacheMaintenanceCoroutine
 * to this repository and hands it to withContext, so the store's reset happens off the caller's
 * thread.
 */
package app.cachestore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import auth.callback2.AuthPrompt;

import kotlin.jvm.internal.Intrinsics;


/**
 * Holds a store and switches to the IO dispatcher to reset it.
 */
public final class CacheRepository {
    public final AuthPrompt store;
    public final CoroutineDispatcher dispatcher;

    public CacheRepository(AuthPrompt cacheStore) {
        CoroutineDispatcher sharedScheduler = Dispatchers.getDefault();
        CoroutineDispatcher schedulerDispatcher = Dispatchers.getIO();
        // Fails with a null-parameter error before any field is set if no IO dispatcher is
        // returned.
        Intrinsics.checkNotNullParameter(schedulerDispatcher, "dispatcher");
        this.store = cacheStore;
        this.dispatcher = schedulerDispatcher;
    }

    /**
     * block is the caller's continuation, not work to run; the work is always
     * CacheMaintenanceCoroutine. The result is COROUTINE_SUSPENDED while reset is pending and Unit
     * once it has run.
     */
    public final Object runWithDispatcher(Continuation block) {
        Object result = BuildersKt.withContext(this.dispatcher, new CacheMaintenanceCoroutine(this, null), block);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
