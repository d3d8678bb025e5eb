/*
 * Continuation for a suspended MessagesStateCollector.emit call. When it resumes, it stores the
 * result, sets the top bit of label and calls emit again with null and itself, in the usual Kotlin
 * state-machine way.
 */
package app.messages2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadingContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final MessagesStateCollector outer;

    public LoadingContinuation(MessagesStateCollector messagesStateCollector, Continuation continuation) {
        super(continuation);
        outer = messagesStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
