/*
 * Continuation frame for EffectCollector's suspending emit: it holds the result passed on
 * resumption and the label, so emit can carry on from its suspension point.
 */
package app.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowWrapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectCollector collector;

    public FlowWrapContinuation(EffectCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so when emit receives it, it can tell
        // it apart from a fresh call and continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
