/*
 * Resumption state for CardStateResolver.fetchState: on resume it stores the incoming value, flags
 * state, and calls fetchState again with itself.
 */
package app.pay.samsung;

import annotations.core.Result2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ResultContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final CardStateResolver owner;

    public ResultContinuation(CardStateResolver cardStateResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cardStateResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        Object objFetchState = this.owner.fetchState(this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller keeps waiting; any other
        // value is wrapped in core.Result.
        return objFetchState == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchState : new core.Result(objFetchState);
    }
}
