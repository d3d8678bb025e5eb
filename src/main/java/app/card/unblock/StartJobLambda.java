/*
 * Suspend lambda that starts following one pending business transaction. It launches a
 * FetchCoroutine on the manager's scope for the transaction's trxId and records the job in
 * UnblockCardManager.jobs. UnblockCardManager.unblockCard(PendingBusinessTrx) runs its body
 * directly.
 */
package app.card.unblock;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.inject.SharedUtils;

import app.caltavan.PendingBusinessTrx;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StartJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PendingBusinessTrx request;

    public final UnblockCardManager manager;

    public StartJobLambda(UnblockCardManager manager, PendingBusinessTrx request, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs a fresh copy once and returns Unit.
        StartJobLambda lambda = (StartJobLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UnblockCardManager manager = this.manager;
        PendingBusinessTrx request = this.request;
        return new StartJobLambda(manager, request, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedUtils.throwIfFailed(result);
        UnblockCardManager manager = this.manager;

        HashMap jobs = manager.jobs;
        PendingBusinessTrx pendingBusinessTrx = request;
        String trxId = pendingBusinessTrx.trxId;
        // There is at most one job per trxId: if the key is already present, nothing is launched.
        // Example: two requests with trxId "t1" leave one FetchCoroutine and one entry.
        boolean alreadyStarted = jobs.containsKey(trxId);
        if (!alreadyStarted) {
            jobs = manager.jobs;
            // The job is launched and stored in one step, so any later call for the same trxId
            // finds the key.
            jobs.put(trxId,
                    BuildersKt.launch(
                            manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new FetchCoroutine(manager, trxId, null)));
        }
        return Unit.INSTANCE;
    }
}
