package app.rating;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.di9.p_2;

import app.events7.TrackableEvent;

public final class RatingIdCheck extends SuspendLambda implements p_2 {

    public Object pendingItem;

    public RatingIdCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((RatingIdCheck) l((TrackableEvent) obj, (Continuation) obj2)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RatingIdCheck ratingIdCheck = new RatingIdCheck(2, continuation);
        ratingIdCheck.pendingItem = obj;
        return ratingIdCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(((Map) Exported.eventScores).containsKey(((TrackableEvent) this.pendingItem).getId()));
    }
}
