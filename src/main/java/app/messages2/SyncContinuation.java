/*
 * Continuation for EffectCollector.collect. When it resumes, it records the result, sets the top
 * bit of label and re-enters collect with null and itself, in the usual Kotlin state-machine way.
 */
package app.messages2;

import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final EffectCollector outer;

    public SyncContinuation(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        outer = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return outer.collect(null, this);
    }
}
