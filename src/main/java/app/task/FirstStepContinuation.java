package app.task;

import app.concurrent.semaphore.CoroutineContextHolder;
import app.refcount.ReferenceCounter;

/**
 * Saved state for ReferenceCounter.decrement. q stores the resumed value, ORs Integer.MIN_VALUE
 * into state, and calls decrement again.
 */
public final class FirstStepContinuation extends gm.c_2 {
    public final ReferenceCounter owner;
    public CoroutineContextHolder flow;
    public ReferenceCounter stepHolder;
    public Object result;
    public int state;

    public FirstStepContinuation(final ReferenceCounter owner, final gm.c_2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.decrement(this);
    }
}
