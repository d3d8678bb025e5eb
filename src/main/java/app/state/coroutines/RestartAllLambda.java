/*
 * Suspend block that restarts following every transaction in a CardBlockingManager: for each trxId
 * in jobs it launches a new KeyedStateLoader in the manager's scope and stores the new job under
 * the same key.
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

import kotlin.jvm.internal.Intrinsics;

public final class RestartAllLambda extends SuspendLambda implements BinaryFunction {

    public final CardBlockingManager manager;

    public RestartAllLambda(CardBlockingManager cardBlockingManager, Continuation continuation) {
        super(2, continuation);
        this.manager = cardBlockingManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A copy bound to the caller's continuation runs the body now; Unit is returned since the
        // body never suspends.
        RestartAllLambda restartAllLambda = (RestartAllLambda) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        restartAllLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestartAllLambda(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CardBlockingManager cardBlockingManager = this.manager;
        Iterable keySet = cardBlockingManager.jobs.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
        // Putting a value under a key that already exists is not a structural change to a HashMap,
        // so replacing values while looping over keySet does not throw
        // ConcurrentModificationException.
        for (String str : (Iterable<String>) keySet) {
            HashMap hashMap = cardBlockingManager.jobs;
            Intrinsics.checkNotNull(str);
            KeyedStateLoader keyedStateLoader = new KeyedStateLoader(cardBlockingManager, str, null);
            // The new job replaces the previous entry; with keys t1 and t2 present, two loaders
            // start and the map still holds two keys.
            hashMap.put(str, BuildersKt.launch(cardBlockingManager.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, keyedStateLoader));
        }
        return Unit.INSTANCE;
    }
}
