/*
 * Continuation frame that lets SuspendActionHandler.emit resume after it suspends. It holds a
 * resume label and the last result. invokeSuspend stores the result, sets the top bit of
 * resumeState with Integer.MIN_VALUE, and calls emit again with a null value and this frame.
 */
package app.cards.list;

import app.flow.SuspendActionHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation
extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final SuspendActionHandler this$0;

    public StateMachineContinuation(SuspendActionHandler suspendActionHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
