package app.rating;

import Zl.Y_2;

import app.coroutine4.j;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.di9.p_2;

import app.events7.TrackableEvent;
import kotlin.ResultKt;

public final class RatingIdCheck extends j implements p_2 {

    public Object pendingItem;

    public RatingIdCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((RatingIdCheck) l((TrackableEvent) obj, (Continuation) obj2)).q(Y_2.a);
    }

    @Override
    public final Continuation l(Object obj, Continuation continuation) {
        RatingIdCheck ratingIdCheck = new RatingIdCheck(2, continuation);
        ratingIdCheck.pendingItem = obj;
        return ratingIdCheck;
    }

    @Override
    public final Object q(Object obj) {
        fm.a_2 coroutineSingletons = fm.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(((Map) Exported.eventScores).containsKey(((TrackableEvent) this.pendingItem).getId()));
    }
}
