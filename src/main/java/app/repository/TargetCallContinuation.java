/*
 * A continuation frame for getPushUrl on MelleNixServiceImpl. On resume it records the result,
 * sets the sign bit of label, and re-enters getPushUrl with null arguments and itself, wrapping
 * any non-suspended return in Result2.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import annotations.core.Result2;


public final class TargetCallContinuation extends ContinuationImpl {

    public MelleNixServiceImpl worker;
    public int label;
    public Object result;

    public final MelleNixServiceImpl target_instance;

    public TargetCallContinuation(MelleNixServiceImpl melleNixServiceImpl, ContinuationImpl continuation2) {
        super(continuation2);
        this.target_instance = melleNixServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getPushUrl that it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        Object pushUrl = this.target_instance.getPushUrl(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return pushUrl == coroutineSingletons ? coroutineSingletons : new Result2(pushUrl);
    }
}
