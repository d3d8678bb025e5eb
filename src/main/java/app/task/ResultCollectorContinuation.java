/*
 * Continuation that keeps a second LogoutManager reference and the last resumed result. On
 * resumption it stores the result and calls owner.logout again, passing itself.
 */
package app.task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCollectorContinuation extends ContinuationImpl {
    public final LogoutManager owner;
    public LogoutManager ownerRef;
    public Object result;
    public int state;

    public ResultCollectorContinuation(final LogoutManager owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Adds the sign bit while the low bits stay as they were; state 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.owner.logout(this);
    }
}
