/*
 * Continuation that keeps a Mutex, a ReferenceCounter and the last resumed result between steps.
 * On resumption it stores the result and calls owner.decrement again, passing itself.
 */
package app.task;

import kotlinx.coroutines.sync.Mutex;
import app.refcount.ReferenceCounter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public final ReferenceCounter owner;
    public Mutex flow;
    public ReferenceCounter stepHolder;
    public Object result;
    public int state;

    public FirstStepContinuation(final ReferenceCounter owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the low 31 bits, so state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner.decrement(this);
    }
}
