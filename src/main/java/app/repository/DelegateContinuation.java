/*
 * A continuation frame that records the resumed result, sets the sign bit of label, and re-enters
 * the handler's emit with a null value and itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.SuspendActionHandler;

import kotlin.coroutines.Continuation;

public final class DelegateContinuation extends ContinuationImpl {

    public final SuspendActionHandler delegate;

    public int label;
    public Object result;

    public DelegateContinuation(SuspendActionHandler suspendActionHandler, Continuation continuation) {
        super(continuation);
        this.delegate = suspendActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets emit recognize this frame as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
