/*
 * Pairs a ResultListener with the IO dispatcher so results reach the listener off the caller's
 * thread. update wraps its arguments in a CacheEntryCoroutine and runs it through withContext,
 * which moves to the dispatcher and suspends the caller until onResult has returned.
 */
package app.cachestore;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import additionalinfo.AdditionalInfo;

import auth.callback2.ResultListener;

import kotlin.jvm.internal.Intrinsics;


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

    /**
     * Hands the message's read receipt (its id and additional info) to the store on the
     * dispatcher, through CacheEntryCoroutine; suspends the caller until it is done.
     */
    public final Object update(String messageId, AdditionalInfo additionalInfo, Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext(this.dispatcher, new CacheEntryCoroutine(this, messageId, additionalInfo, null), continuation);
        // withContext returns COROUTINE_SUSPENDED while the work is pending; that marker must pass
        // up unchanged so the caller suspends too, and a finished result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
