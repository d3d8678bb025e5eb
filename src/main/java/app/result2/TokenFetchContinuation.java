/*
 * Continuation that resumes a suspended EffectCollector.emit call by passing itself back in.
 */
package app.result2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;

public final class TokenFetchContinuation extends ContinuationImpl {
    public final EffectCollector service;

    public int      label;

    public Object   result;

    public TokenFetchContinuation(
            EffectCollector service,
            Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are
        // unchanged before emit is entered again.
        label |= Integer.MIN_VALUE;
        return service.emit(null, this);
    }
}
