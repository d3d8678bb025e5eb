/*
 * Resumption frame for SuspendActionHandler.emit: invokeSuspend stores the result it receives in
 * data, sets the top bit of label so emit can tell a resumption from a fresh call, then calls emit
 * again with this frame.
 */
package app.tokenization.ui;

import app.flow.SuspendActionHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSuspendContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public final SuspendActionHandler owner;

    public ResumeSuspendContinuation(SuspendActionHandler suspendActionHandler, Continuation continuation) {
        super(continuation);
        this.owner = suspendActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.data = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
