/*
 * Continuation that stores the resume value and re-enters source.execute with itself when resumed.
 */
package app.identity6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import client.ApiClient;

public final class RetryingContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ApiClient source;
    public ApiClient helper;

    public RetryingContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.source = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so state 1 becomes Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        return this.source.execute(this);
    }
}
