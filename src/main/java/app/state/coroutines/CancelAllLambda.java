/*
 * Two-argument suspend block, taking a scope and a continuation, that cancels every job the given
 * CardBlockingManager holds in its jobs map while leaving the map entries in place;
 * CardBlockingManager passes it to CardParser.launch next to its startup loader.
 */
package app.state.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class CancelAllLambda extends SuspendLambda implements BinaryFunction {

    public final CardBlockingManager manager;

    public CancelAllLambda(CardBlockingManager cardBlockingManager, Continuation continuation) {
        super(2, continuation);
        this.manager = cardBlockingManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A fresh copy bound to the caller's continuation runs the body at once; its result is
        // dropped and Unit returned, which holds since the body has no suspension point.
        CancelAllLambda cancelAllLambda = (CancelAllLambda) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        cancelAllLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelAllLambda(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable values = this.manager.jobs.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // Cancel only requests a stop and does not wait; the keys stay, so StartJobLambda still
        // treats these trxIds as started.
        for (Job cancel : (Iterable<Job>) values) {
            cancel.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
