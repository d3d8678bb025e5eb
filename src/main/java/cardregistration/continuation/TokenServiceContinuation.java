package cardregistration.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resumption state for OtrcUseCase.submitOtrc. Resuming hands on the result of the call
 * submitOtrc suspended in.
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
        // submitOtrc keeps no state in this object and has nothing left to do once the call it
        // suspended in finishes, so the value this is resumed with is its result; calling
        // submitOtrc again would start a new OTRC request without its data.
        ResultKt.throwOnFailure($result);
        return $result;
    }
}
