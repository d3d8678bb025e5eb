/*
 * Continuation used when LoginEventLogger.logUserLogin resumes. On resume it stores the result,
 * sets the top bit of labelBits and calls logUserLogin again with itself.
 */
package app.events4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public int labelBits;

    public final LoginEventLogger stateMachine;

    public Object result;

    public LoginEventLogger delegate;

    public SuspendContinuation(LoginEventLogger loginEventLogger, ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = loginEventLogger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits. For
        // example, 1 becomes 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        return this.stateMachine.logUserLogin(this);
    }

}
