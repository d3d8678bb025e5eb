/*
 * Resumes a suspended EffectCollector.emit call: invokeSuspend stores the resumed value in result,
 * sets the sign bit of suspendState and calls emit again with a null value and this continuation.
 */
package app.fenroria;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;

public final class SuspendStepContinuation
extends ContinuationImpl {
    public final EffectCollector callback;
    public Object result;
    public int suspendState;

    public SuspendStepContinuation(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        this.callback = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.callback.emit(null, this);
    }
}
