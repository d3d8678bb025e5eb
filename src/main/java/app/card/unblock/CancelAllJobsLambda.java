/*
 * Suspend lambda that cancels every job tracked in UnblockCardManager.jobs but keeps their keys,
 * so a later restart can relaunch the same ids. The manager passes it as the last argument to
 * CardParser.launch, next to the restart-and-collect action.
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

public final class CancelAllJobsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnblockCardManager manager;

    public CancelAllJobsLambda(UnblockCardManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy through create, runs its body once with Unit and returns Unit,
        // whatever the body gives back.
        CancelAllJobsLambda lambda = (CancelAllJobsLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CancelAllJobsLambda(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result goes to SharedUtils.throwIfFailed before any job is touched.
        SharedUtils.throwIfFailed(result);
        HashMap<String, Job> jobs = manager.jobs;
        Iterable jobValues = jobs.values();
        Intrinsics.checkNotNullExpressionValue(jobValues, "<get-values>(...)");
        for (Object jobValue : jobValues) {
            final Job job = (Job) jobValue;
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
