/*
 * Continuation passed to EffectCollector.emit. When resumed, it records the result, marks label
 * with its top bit and re-enters emit with itself and a null value.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectCollector owner;

    public EmitContinuation(EffectCollector owner,Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit((Object)null, this);
    }
}
