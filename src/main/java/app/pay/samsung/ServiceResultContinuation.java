/*
 * Resumption state for CardFetchResolver.fetchState: on resume it keeps the incoming value, flags
 * state, and calls fetchState again with itself.
 */
package app.pay.samsung;

import annotations.core.Result2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ServiceResultContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final CardFetchResolver owner;

    public ServiceResultContinuation(CardFetchResolver cardFetchResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cardFetchResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        Object objFetchState = this.owner.fetchState(this);
        // COROUTINE_SUSPENDED is returned as is so the caller stays suspended; any finished value
        // is wrapped in core.Result.
        return objFetchState == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchState : new core.Result(objFetchState);
    }
}
