/*
 * Suspend lambda that launches a new FetchCoroutine on the manager's scope for every key in
 * UnblockCardManager.jobs and stores it under the same key. The manager runs it at the start of
 * state collection, so keys kept by the cancel-only lambda are followed again.
 */
package app.card.unblock;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.inject.SharedUtils;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RestartAllJobsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnblockCardManager manager;

    public RestartAllJobsLambda(UnblockCardManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs a fresh instance once and returns Unit.
        RestartAllJobsLambda lambda = (RestartAllJobsLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestartAllJobsLambda(manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedUtils.throwIfFailed(obj);
        HashMap hashMap = manager.jobs;
        Iterable<String> keySet = hashMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
        // Putting to a key that already exists does not change the map's structure, so writing
        // while iterating keySet raises no ConcurrentModificationException. An empty map launches
        // nothing.
        for (String s : keySet) {
            Intrinsics.checkNotNull(s);
            manager.jobs.put(s,
                    BuildersKt.launch(
                            manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new FetchCoroutine(manager, s, null)));
        }
        return Unit.INSTANCE;
    }
}
