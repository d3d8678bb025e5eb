/*
 * Continuation for a suspending emit on the FlowCollector held in value; on resume the incoming
 * result is kept in the owner field, and emit is called again with a null value and this object.
 */
package app.transaction.sync;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SettleContinuation extends ContinuationImpl {
    public FlowCollector flow;
    public Object result;
    public Object owner;
    public int label;
    public final FlowCollector value;

    public SettleContinuation(FlowCollector value, Continuation continuation) {
        super(continuation);
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.owner = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this lets the collector resume the same continuation; emit's return value is
        // handed back as is.
        return this.value.emit(null, this);
    }
}
