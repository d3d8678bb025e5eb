/*
 * Continuation for a suspended MessagesStateCollector.emit call. When it resumes, it keeps the
 * result, sets the top bit of label and calls emit again with null and itself, in the usual Kotlin
 * state-machine way.
 */
package app.messages2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObservingContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final MessagesStateCollector outer;

    public ObservingContinuation(MessagesStateCollector messagesStateCollector, Continuation continuation) {
        super(continuation);
        this.outer = messagesStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
