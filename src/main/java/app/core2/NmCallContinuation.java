package app.core2;

import app.concurrent.semaphore.CoroutineContextHolder;
import app.coroutine4.Continuation2;
import app.resource.FetchedResource;

/**
 * Keeps fetchModel's suspended state, including the lock and the fetched value, between
 * resumptions.
 */
public final class NmCallContinuation extends Continuation2 {
    public Object caller;
    public FetchedResource value;
    public CoroutineContextHolder lock;
    public Object input;
    public int labelBits;
    public final ModelLoader owner;

    public NmCallContinuation(ModelLoader modelLoader, Continuation2 continuation) {
        super(continuation);
        this.owner = modelLoader;
    }

    @Override // app.coroutine4.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Keeps the lower label bits and sets the top bit before fetchModel is re-entered with
        // this frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchModel(null, this);
    }
}
