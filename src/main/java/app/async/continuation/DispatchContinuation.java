/*
 * Keeps the suspended state of ThalesSessionManager.runExclusive between suspensions. The saved
 * owner, block and Mutex fields carry values across a pause. invokeSuspend stores the resumed
 * value and re-enters runExclusive with itself as the continuation.
 */
package app.async.continuation;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.di9.BinaryFunction;

public final class DispatchContinuation extends ContinuationImpl {
    public Object savedOwner;
    public BinaryFunction savedBlock;
    public Mutex savedLock;
    public Object result;
    public int resultFlags;
    public final ThalesSessionManager this$0;

    public DispatchContinuation(ThalesSessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.resultFlags;
        // the sign bit tells the suspend function that it is being resumed
        this.resultFlags = i | Integer.MIN_VALUE;
        // Whatever runExclusive returns goes straight back to the resumer, whether that is a
        // suspension marker or a finished value.
        return this.this$0.runExclusive(null, this);
    }
}
