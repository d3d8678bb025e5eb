/*
 * Continuation object used when a SuspendActionHandler's emit is resumed. On resumption it records
 * the result, sets the top bit of label with Integer.MIN_VALUE while keeping the lower bits, and
 * calls emit again with a null value, passing itself as the continuation.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.SuspendActionHandler;

import kotlin.coroutines.Continuation;

public final class SourceCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendActionHandler source;

    public SourceCollectorContinuation(SuspendActionHandler suspendActionHandler, Continuation continuation) {
        super(continuation);
        this.source = suspendActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE changes only the sign bit, so whatever step number the lower
        // bits hold is preserved.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
