/*
 * Continuation object for a suspending call on a TaggedHolder: resuming it stores the resumed
 * value in state and calls function.incrementCount again, passing this continuation.
 */
package image.config;

import app.concurrent.semaphore.CoroutineContextHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.filecache.TaggedHolder;

public final class SuspendingContinuation extends ContinuationImpl {
    public TaggedHolder invoker;
    public Object context;
    public CoroutineContextHolder holder;
    public Object state;
    public int input;
    public final TaggedHolder function;

    public SuspendingContinuation(final TaggedHolder function, final ContinuationImpl continuation2) {
        super(continuation2);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(final Object state) {
        this.state = state;
        // The OR with Integer.MIN_VALUE sets the sign bit of input and keeps its lower 31 bits.
        input |= Integer.MIN_VALUE;
        return function.incrementCount(null, this);
    }
}
