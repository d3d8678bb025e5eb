package app.repository;

import app.coroutine4.Continuation2;

import annotations.core.Result2;

import coroutines.CoroutineSingletons;

/**
 * Saved state for a suspended provisionCard call.
 */
public final class SecondTargetContinuation extends Continuation2 {
    public MelleNixServiceImpl worker;
    public int label;
    public Object result;

    public final MelleNixServiceImpl target;

    public SecondTargetContinuation(MelleNixServiceImpl melleNixServiceImpl, Continuation2 continuation2) {
        super(continuation2);
        this.target = melleNixServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so provisionCard continues from the saved label rather
        // than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        Object target_provisionCard = this.target.provisionCard(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker passes through unwrapped; any other value is wrapped in Result2.
        return target_provisionCard == coroutineSingletons ? coroutineSingletons : new Result2(target_provisionCard);
    }
}
