/*
 * Keeps the suspended state of ThalesSessionManager.initialize. The saved manager, value, provider
 * and name fields carry values across a suspension. On resumption invokeSuspend records the
 * resumed value, marks the resume, and calls initialize again with itself as the continuation.
 */
package app.async.continuation;

import annotations.core.Result2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.model.PaymentProvider;


public final class PendingCallContinuation extends ContinuationImpl {
    public ThalesSessionManager savedManager;
    public Object savedValue;
    public PaymentProvider savedProvider;
    public String savedName;
    public Object result;
    public int resultFlags;
    public final ThalesSessionManager this$0;

    public PendingCallContinuation(ThalesSessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.resultFlags;
        // the sign bit tells the suspend function that it is being resumed
        this.resultFlags = i | Integer.MIN_VALUE;
        Object objInitialize = this.this$0.initialize(null, null, null, false, this);
        // COROUTINE_SUSPENDED passes through unwrapped so the resumer can tell the call paused
        // again. Any finished value is wrapped in Result2, which DispatchContinuation does not do.
        return objInitialize == CoroutineSingletons.COROUTINE_SUSPENDED ? objInitialize : new Result2(objInitialize);
    }
}
