/*
 * Keeps the resume state for refreshMessages on the source service. On resumption it saves the
 * value, sets the sign bit of resumeState and calls refreshMessages again with itself as
 * continuation. COROUTINE_SUSPENDED is passed up so the caller stays suspended; a completed value
 * is wrapped in core.Result.
 */
package app.coroutines3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.Result;


public final class ContinuationWithResult extends ContinuationImpl {
    public SamsungPayCardService cachedOwner;
    public Object result;
    public int resumeState;
    public final SamsungPayCardService source;

    public ContinuationWithResult(SamsungPayCardService samsungPayCardService, ContinuationImpl continuation) {
        super(continuation);
        this.source = samsungPayCardService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        Object refreshMessages = this.source.refreshMessages(this);
        if (refreshMessages == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refreshMessages;
        }
        return new Result(refreshMessages);
    }
}
