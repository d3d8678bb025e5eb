/*
 * A continuation frame for provisionCard on MelleNixServiceImpl. On resume it records the result,
 * sets the sign bit of label, and re-enters provisionCard with null arguments and itself, wrapping
 * any non-suspended return in Result2.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import annotations.core.Result2;


public final class SecondTargetContinuation extends ContinuationImpl {
    public MelleNixServiceImpl worker;
    public int label;
    public Object result;

    public final MelleNixServiceImpl target;

    public SecondTargetContinuation(MelleNixServiceImpl melleNixServiceImpl, ContinuationImpl continuation2) {
        super(continuation2);
        this.target = melleNixServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells provisionCard that it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        Object target_provisionCard = this.target.provisionCard(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return target_provisionCard == coroutineSingletons ? coroutineSingletons : new Result2(target_provisionCard);
    }
}
