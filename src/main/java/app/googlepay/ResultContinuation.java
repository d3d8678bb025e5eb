/*
 * Resume frame for GooglePayCardRepository.fetchState. When the suspended call resumes, it stores
 * the result, marks itself as resumed and calls fetchState again with itself as continuation.
 */
package app.googlepay;

import Zl.H_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GooglePayCardRepository owner;

    public ResultContinuation(GooglePayCardRepository googlePayCardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = googlePayCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets fetchState tell a resumed frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.fetchState(null, this);
        // A suspension marker passes straight back up; any other result is wrapped in H_2.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new H_2(result);
    }
}
