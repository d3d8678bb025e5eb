/*
 * Continuation used when StateProcessor.process suspends; resuming sets the sign bit of label,
 * re-enters process with this object and returns what process returns, without wrapping it.
 */
package digitization.status;

import kotlinx.coroutines.flow.FlowCollector;

import app.state.StateProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final StateProcessor processor;
    public Object result;
    /**
     * FlowCollector kept with this continuation across suspension; nothing in this class assigns
     * it.
     */
    public FlowCollector request;
    public int label;

    public ProcessContinuation(StateProcessor processor, Continuation $completion) {
        super($completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return processor.process(null, this);
    }
}
