/*
 * Resumes a suspended SuspendActionHandler.emit call: invokeSuspend stores the resumed value in
 * result, sets the sign bit of suspendState and calls emit again with a null value and this
 * continuation.
 */
package app.fenroria;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.SuspendActionHandler;

import kotlin.coroutines.Continuation;

public final class SuspendStepContinuationB
extends ContinuationImpl {
    public final SuspendActionHandler callback;
    public Object result;
    public int suspendState;

    public SuspendStepContinuationB(SuspendActionHandler suspendActionHandler, Continuation continuation) {
        super(continuation);
        this.callback = suspendActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.callback.emit(null, this);
    }
}
