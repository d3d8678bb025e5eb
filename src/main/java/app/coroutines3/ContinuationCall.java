/*
 * Holds the suspension state for a loadMessages call on the source service and re-enters that
 * method when resumed. invokeSuspend saves the resume value, marks resumeState, calls loadMessages
 * with this same object as continuation, and wraps a finished value in core.Result.
 */
package app.coroutines3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.Result;


public final class ContinuationCall extends ContinuationImpl {
    public SamsungPayCardService cachedOwner;
    public Object result;
    public int resumeState;
    public final SamsungPayCardService source;

    public ContinuationCall(SamsungPayCardService samsungPayCardService, ContinuationImpl continuation) {
        super(continuation);
        this.source = samsungPayCardService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before loadMessages reads this object back as its continuation.
        this.resumeState |= Integer.MIN_VALUE;
        Object loadMessages = this.source.loadMessages(this);
        if (loadMessages == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadMessages;
        }
        return new Result(loadMessages);
    }
}
