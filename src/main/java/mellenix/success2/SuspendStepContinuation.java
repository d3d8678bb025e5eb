/*
 * Continuation for a suspending emit call on a SuspendActionHandler. When resumed, it stores the
 * resumed value in result, sets the sign bit of label while keeping its lower bits, and calls
 * owner.emit again with itself.
 */
package mellenix.success2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.SuspendActionHandler;

import kotlin.coroutines.Continuation;

public final class SuspendStepContinuation extends ContinuationImpl {
    public int label;
    public final SuspendActionHandler owner;
    public Object result;

    public SuspendStepContinuation(SuspendActionHandler suspendStepFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = suspendStepFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
