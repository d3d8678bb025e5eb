/*
 * Resumption state for GooglePayCardRepository.sendRequest; each resume stores the incoming value
 * in result and re-enters sendRequest with this continuation.
 */
package payments.googlepay.card;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of GooglePayCardRepository.sendRequest. */
public final class SendRequestContinuation extends ContinuationImpl {
    public GooglePayCardRepository savedRepository;
    public Object result;
    public int label;
    public final GooglePayCardRepository repository;

    public SendRequestContinuation(GooglePayCardRepository repository, ContinuationImpl e) {
        super(e);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;

        // The return value, including the suspension marker, is passed back unchanged, with no
        // Result2 wrapping.
        return this.repository.sendRequest(null, this);
    }
}
