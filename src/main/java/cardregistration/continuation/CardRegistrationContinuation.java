package cardregistration.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resumption state for CardRegistrationUseCase.register. Resuming hands on the result
 * of the call register suspended in.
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
        // register keeps no state in this object and has nothing left to do once the call it
        // suspended in finishes, so the value this is resumed with is its result; calling
        // register again would start a new registration without its data.
        ResultKt.throwOnFailure($result);
        return $result;
    }
}
