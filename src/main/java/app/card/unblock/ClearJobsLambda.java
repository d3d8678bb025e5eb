/*
 * Suspend lambda that cancels every job in UnblockCardManager.jobs and then empties the map.
 * Unlike the cancel-only variant, it leaves nothing for a later restart to relaunch.
 */
package app.card.unblock;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import app.inject.SharedUtils;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ClearJobsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnblockCardManager manager;

    public ClearJobsLambda(UnblockCardManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a new instance from create with Unit as its resume value and returns
        // Unit.
        ClearJobsLambda lambda = (ClearJobsLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearJobsLambda(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedUtils.throwIfFailed(result);
        HashMap jobs = manager.jobs;
        Iterable jobValues = jobs.values();
        Intrinsics.checkNotNullExpressionValue(jobValues, "<get-values>(...)");
        for (Object jobValue : jobValues) {
            final Job job = (Job) jobValue;
            job.cancel(null);
        }
        // Clearing happens after the loop rather than inside it, so the values iteration cannot
        // fail with ConcurrentModificationException. An empty map simply skips both steps.
        jobs.clear();
        return Unit.INSTANCE;
    }
}
