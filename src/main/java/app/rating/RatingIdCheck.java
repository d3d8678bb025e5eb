/*
 * Works as a coroutine predicate that tells whether an event's id has an entry in the shared
 * event-priority map.
 */
package app.rating;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.events7.TrackableEvent;

public final class RatingIdCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object pendingItem;

    public RatingIdCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance that holds the event and runs it at once, so calls
        // share no state with each other.
        return ((RatingIdCheck) create((TrackableEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The 2 is the lambda's argument count: the event and the continuation.
        RatingIdCheck ratingIdCheck = new RatingIdCheck(2, continuation);
        ratingIdCheck.pendingItem = obj;
        return ratingIdCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it; otherwise the map lookup
        // runs without ever suspending.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(((Map) EventPriorities.eventPriorities).containsKey(((TrackableEvent) this.pendingItem).getId()));
    }
}
