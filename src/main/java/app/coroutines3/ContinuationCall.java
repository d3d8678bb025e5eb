package app.coroutines3;

import continuations.ContinuationImpl;

import core.Result;

import coroutines.CoroutineSingletons;

/**
 * Continuation state for loadMessages, which is re-entered with this object on resume.
 */
public final class ContinuationCall extends ContinuationImpl {
    public SamsungPayCardService cachedOwner;
    public Object result;
    public int resumeState;
    public final SamsungPayCardService source;

    public ContinuationCall(SamsungPayCardService samsungPayCardService, ContinuationImpl continuation) {
        super(continuation);
        this.source = samsungPayCardService;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags the next call as a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        Object loadMessages = this.source.loadMessages(this);
        if (loadMessages == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadMessages;
        }
        // A finished value is wrapped in Result, while the suspended marker passes through
        // unwrapped.
        return new Result(loadMessages);
    }
}
