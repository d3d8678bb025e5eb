/*
 * Suspension state for EffectCollector.emit. It holds the resumed result and the label, and on
 * resumption calls emit again with itself so emit can continue from where it stopped.
 */
package app.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes the suspended collect call of an EffectCollector.
 */
public final class LoadContinuation extends ContinuationImpl {

    public final EffectCollector source;
    public Object result;
    public int label;

    public LoadContinuation(EffectCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so emit reuses this continuation
        // instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
