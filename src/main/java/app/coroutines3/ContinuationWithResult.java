package app.coroutines3;

import continuations.ContinuationImpl;

import core.Result;

import coroutines.CoroutineSingletons;

/**
 * Continuation state for the source's refreshMessages, which is re-entered with this object on
 * resume.
 */
public final class ContinuationWithResult extends ContinuationImpl {
    public SamsungPayCardService cachedOwner;
    public Object result;
    public int resumeState;
    public final SamsungPayCardService source;

    public ContinuationWithResult(SamsungPayCardService samsungPayCardService, ContinuationImpl continuation) {
        super(continuation);
        this.source = samsungPayCardService;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags the next call as a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        Object refreshMessages = this.source.refreshMessages(this);
        if (refreshMessages == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refreshMessages;
        }
        // A finished value is wrapped in Result, while the suspended marker passes through
        // unwrapped.
        return new Result(refreshMessages);
    }
}
