package cardregistration.continuation;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resumption state for OtrcUseCase.submitOtrc. Resuming re-enters submitOtrc with this
 * object.
 */
public final class TokenServiceContinuation extends ContinuationImpl {
    public final OtrcUseCase service;
    public Object result;
    public int label;

    public TokenServiceContinuation(OtrcUseCase $receiver, ContinuationImpl $completion) {
        super($completion);
        this.service = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so submitOtrc reuses this object instead of starting
        // afresh.
        this.label |= Integer.MIN_VALUE;
        Object result = this.service.submitOtrc(null, null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
