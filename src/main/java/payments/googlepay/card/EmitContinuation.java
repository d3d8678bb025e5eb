/*
 * Holds the resumption state for SuspendActionHandler.emit. invokeSuspend saves the resumed value,
 * flags the label and re-enters emit with this object.
 */
package payments.googlepay.card;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.SuspendActionHandler;

import kotlin.coroutines.Continuation;

/** Suspended state of SuspendActionHandler.emit. */
public final class EmitContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final SuspendActionHandler handler;

    public EmitContinuation(SuspendActionHandler handler, Continuation e) {
        super(e);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Setting the sign bit tells emit that it is being resumed with this continuation rather
        // than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
