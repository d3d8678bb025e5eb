/*
 * Stores the suspended state of IntentProvider.execute: the resume result, the label and a source
 * for that call.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public IntentProvider source;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so execute continues from the saved
        // label instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
    public Object result;
    public final IntentProvider owner;
    public int label;

    public SessionContinuation(IntentProvider intentProvider, Continuation continuation) {
        super(continuation);
        this.owner = intentProvider;
    }
}
