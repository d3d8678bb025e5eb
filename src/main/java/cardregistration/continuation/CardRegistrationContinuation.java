package cardregistration.continuation;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resumption state for CardRegistrationUseCase.register. Resuming re-enters register with
 * this object.
 */
public final class CardRegistrationContinuation extends ContinuationImpl {
    public final CardRegistrationUseCase owner;
    public Object result;
    public int label;

    public CardRegistrationContinuation(CardRegistrationUseCase $owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so register reuses this object instead of starting
        // afresh.
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.register(null, this);
        // The suspended marker passes through unwrapped. Finished values are boxed in Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
