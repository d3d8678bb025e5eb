/*
 * Suspend block that starts following one pending business transaction: if the manager's jobs map
 * has no entry for its trxId, it launches a KeyedStateLoader in the manager's scope and records
 * the job under that trxId.
 */
package app.state.coroutines;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.caltavan.PendingBusinessTrx;

public final class StartJobLambda extends SuspendLambda implements BinaryFunction {

    public final CardBlockingManager manager;
    public final PendingBusinessTrx pendingBusinessTrx;

    public StartJobLambda(CardBlockingManager cardBlockingManager, PendingBusinessTrx pendingBusinessTrx2, Continuation continuation) {
        super(2, continuation);
        this.manager = cardBlockingManager;
        this.pendingBusinessTrx = pendingBusinessTrx2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Builds a copy for the given continuation, runs it immediately and returns Unit; the body
        // has no suspension point.
        StartJobLambda startJobLambda = (StartJobLambda) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        startJobLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartJobLambda(this.manager, this.pendingBusinessTrx, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CardBlockingManager cardBlockingManager = this.manager;
        HashMap hashMap = cardBlockingManager.jobs;
        String str = this.pendingBusinessTrx.trxId;
        // Guard against duplicates: a second request for trxId t1 while t1 is in the map does
        // nothing, so this block never gives one transaction two loaders.
        if (!hashMap.containsKey(str)) {
            KeyedStateLoader keyedStateLoader = new KeyedStateLoader(cardBlockingManager, str, null);
            // The job is stored right after launch, which returns without waiting for the loader,
            // so the entry exists before the loader finishes.
            hashMap.put(str, BuildersKt.launch(cardBlockingManager.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, keyedStateLoader));
        }
        return Unit.INSTANCE;
    }
}
