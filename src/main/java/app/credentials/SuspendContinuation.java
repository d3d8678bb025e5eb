/*
 * Continuation object that resumes a SuspendActionHandler step: on resumption it stores the
 * result, marks label and calls the step's emit again with itself.
 */
package app.credentials;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.SuspendActionHandler;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendActionHandler step;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendActionHandler step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.step.emit(null, this);
    }
}
