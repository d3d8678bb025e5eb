/*
 * Suspend lambda that stops following one key of UnblockCardManager.jobs by dropping the entry and
 * cancelling the job it held.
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

public final class RemoveJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public final UnblockCardManager manager;

    public RemoveJobLambda(UnblockCardManager manager, String key, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        RemoveJobLambda lambda = (RemoveJobLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        // Unlike the sibling lambdas, invoke returns the body's own result, so the caller gets
        // Unit when a job was tracked and null when the key was absent.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UnblockCardManager manager = this.manager;
        String key = this.key;
        return new RemoveJobLambda(manager, key, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedUtils.throwIfFailed(result);
        UnblockCardManager manager = this.manager;
        HashMap jobs = manager.jobs;
        String key = this.key;

        // The job is read first so it can still be cancelled after its entry is gone; removing an
        // absent key leaves the map unchanged.
        Job job = (Job) jobs.get(key);
        jobs = manager.jobs;
        jobs.remove(key);
        if (job != null) {
            job.cancel(null);
            return Unit.INSTANCE;
        }
        return null;
    }
}
