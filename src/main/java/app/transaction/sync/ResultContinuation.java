/*
 * Continuation for a suspending emit on a FlowCollector; resuming records the result and calls the
 * owner's emit again with a null value and this object.
 */
package app.transaction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector owner;

    public ResultContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The value emit returns, whether a result or COROUTINE_SUSPENDED, goes straight back to
        // the caller.
        return this.owner.emit(null, this);
    }
}
