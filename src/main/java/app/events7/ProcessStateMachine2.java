/*
 * Resumable state for a suspending ConditionalFlow.collect, like ProcessStateMachine but with no
 * saved value field: only the result, label and collector.
 */
package app.events7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class ProcessStateMachine2 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final ConditionalFlow flow;

    public ProcessStateMachine2(ConditionalFlow conditionalFlow, Continuation completion) {
        super(completion);
        this.flow = conditionalFlow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so collect reads its state from this object rather than
        // from the null collector argument.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
