/*
 * Resumption state for GooglePayCardRepository.requestToken, which is re-entered with this object
 * each time the coroutine resumes.
 */
package payments.googlepay.card;

import annotations.core.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of GooglePayCardRepository.requestToken. */
public final class RequestTokenContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final GooglePayCardRepository repository;

    public RequestTokenContinuation(GooglePayCardRepository repository, ContinuationImpl e) {
        super(e);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The high bit marks a resumption, and the lower label bits are kept.
        this.label |= 0x80000000;

        Object result = this.repository.requestToken(null, this);
        // The suspension marker is returned unwrapped so the caller suspends too; any other result
        // is boxed in Result2, unlike SendRequestContinuation, which returns it as is.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return new Result2(result);
        }
    }
}
