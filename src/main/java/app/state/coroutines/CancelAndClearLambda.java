/*
 * Two-argument suspend block that cancels every job in a CardBlockingManager's jobs map and then
 * empties the map, running to completion without suspending.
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

public final class CancelAndClearLambda extends SuspendLambda implements BinaryFunction {

    public final CardBlockingManager manager;

    public CancelAndClearLambda(CardBlockingManager cardBlockingManager, Continuation continuation) {
        super(2, continuation);
        this.manager = cardBlockingManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Builds a copy bound to the given continuation, runs it now, and returns Unit whatever
        // the body does.
        CancelAndClearLambda cancelAndClearLambda = (CancelAndClearLambda) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        cancelAndClearLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelAndClearLambda(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CardBlockingManager cardBlockingManager = this.manager;
        Iterable values = cardBlockingManager.jobs.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // Each job is asked to cancel before the map is cleared; clearing first would drop the
        // references and leave those jobs running.
        for (Job cancel : (Iterable<Job>) values) {
            cancel.cancel(null);
        }
        // With the map empty, StartJobLambda's containsKey check no longer blocks any trxId, so
        // the same transaction can be followed again.
        cardBlockingManager.jobs.clear();
        return Unit.INSTANCE;
    }
}
