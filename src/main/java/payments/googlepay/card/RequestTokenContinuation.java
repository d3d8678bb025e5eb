package payments.googlepay.card;

import annotations.core.Result2;
import app.coroutine4.Continuation2;
import coroutines.CoroutineSingletons;

/** Suspended state of GooglePayCardRepository.requestToken. */
public final class RequestTokenContinuation extends Continuation2 {
    public Object value;
    public int label;
    public final GooglePayCardRepository repository;

    public RequestTokenContinuation(GooglePayCardRepository repository, Continuation2 e) {
        super(e);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= 0x80000000;

        // The suspended marker must pass through unwrapped so the caller can tell that the call
        // suspended. Any other value is wrapped in Result2.
        Object result = this.repository.requestToken(null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return new Result2(result);
        }
    }
}
