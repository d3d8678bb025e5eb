/*
 * Continuation used when GooglePayManager.start suspends; resuming re-enters start with this
 * object and hands on the outcome.
 */
package digitization.status;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DigitizationContinuationJ extends ContinuationImpl {
    public final GooglePayManager owner;
    public Object result;
    public int label;

    public DigitizationContinuationJ(GooglePayManager $receiver, ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label while keeping its low bits, marking the re-entry below as the
        // resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.start(null, this);
        // A further suspension is passed up unchanged; only a finished value is wrapped in a core
        // Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
