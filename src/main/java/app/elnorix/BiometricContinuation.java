/*
 * Resume point for a suspended EffectCollector.emit call. It stores the value it is resumed with
 * and calls emit again with itself, so emit can continue where it stopped.
 */
package app.elnorix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;

public final class BiometricContinuation extends ContinuationImpl {
    /**
     * Value or failure this continuation was resumed with.
     */
    public Object result;
    /**
     * State index that emit reads on re-entry.
     */
    public int label;
    public final EffectCollector target;

    public BiometricContinuation(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        this.target = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
