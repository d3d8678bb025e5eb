package app.pay.samsung;

import annotations.core.Result2;

import coroutines.a_2;

import app.coroutine4.Continuation2;

/**
 * Keeps the suspension state of CardStateResolver.fetchState between resumptions.
 */
public final class ResultContinuation extends Continuation2 {
    public Object result;

    public int state;

    public final CardStateResolver owner;

    public ResultContinuation(CardStateResolver cardStateResolver, Continuation2 continuation) {
        super(continuation);
        this.owner = cardStateResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        Object objFetchState = this.owner.fetchState(this);
        // The suspend marker is passed through unchanged. Any other value is a finished result and
        // is wrapped in Result2 for the caller.
        return objFetchState == a_2.COROUTINE_SUSPENDED ? objFetchState : new Result2(objFetchState);
    }
}
