/*
 * A continuation tied to a non-empty coroutine context; checkResult passes each result through
 * SharedUtils.throwIfFailed and then returns it unchanged.
 */
package coroutines;

import app.coroutine2.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContextContinuation extends ContinuationImpl {
    @Override
    public Object checkResult(Object obj) {
        app.inject.SharedUtils.throwIfFailed(obj);
        return obj;
    }

    public ContextContinuation(CoroutineContext coroutineContext, Continuation<Object> continuation) {
        super(coroutineContext, continuation);
    }
}
