/*
 * Continuation that records the resumed value and hands itself back to EffectCollector.collect to
 * continue.
 */
package app.challenge.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;

public final class RetryCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectCollector delegate;

    public RetryCallContinuation(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        this.delegate = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Sign bit marks the call as being resumed.
        this.label = i | Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
