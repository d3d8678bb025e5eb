/*
 * Continuation that keeps an Iterator and the last resumed result. On resumption it stores the
 * result and calls LogoutManager.awaitChildren again with its owner and itself.
 */
package app.task;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public final LogoutManager owner;
    public Iterator iterator;
    public Object result;
    public int state;

    public IteratorContinuation(final LogoutManager owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit changes; for example, state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return LogoutManager.awaitChildren(this.owner, this);
    }
}
