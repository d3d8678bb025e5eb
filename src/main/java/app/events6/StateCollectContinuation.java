/*
 * Suspension record for SuspendActionHandler.emit that keeps the collector, the resumed result and
 * a label. On resume it stores the result, sets the sign bit of label, and calls emit again with a
 * null value and itself.
 */
package app.events6;

import app.flow.SuspendActionHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for SuspendActionHandler.emit */
public final class StateCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendActionHandler collector;

    public StateCollectContinuation(SuspendActionHandler collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, so emit continues from its saved label rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
