/*
 * Suspension state for SuspendActionHandler.emit. It keeps the resumed result and the label, then
 * re-enters emit with itself so that method can continue past its suspension point.
 */
package app.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.SuspendActionHandler;

import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes the suspended emit call of a SuspendActionHandler.
 */
public final class ProcessContinuation extends ContinuationImpl {

    public final SuspendActionHandler source;
    public Object result;
    public int label;

    public ProcessContinuation(SuspendActionHandler source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so emit reuses this continuation
        // rather than treating the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
