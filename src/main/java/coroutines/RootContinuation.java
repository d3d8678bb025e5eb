/*
 * A continuation for a coroutine with an empty context; each result goes through
 * SharedUtils.throwIfFailed and is then returned unchanged.
 */
package coroutines;

import app.coroutine4.BaseContinuation;

import kotlin.coroutines.Continuation;

public final class RootContinuation extends BaseContinuation {
    @Override
    public Object checkResult(Object obj) {
        app.inject.SharedUtils.throwIfFailed(obj);
        return obj;
    }

    public RootContinuation(Continuation<Object> continuation) {
        super(continuation);
    }
}
