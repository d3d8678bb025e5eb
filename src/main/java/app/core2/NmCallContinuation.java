/*
 * Holds the saved fields of a suspended ModelLoader.fetchModel call, including a Mutex.
 * invokeSuspend keeps the resumed value in input, sets the top bit of labelBits, and then
 * re-enters fetchModel on owner with this continuation.
 */
package app.core2;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.resource.FetchedResource;

public final class NmCallContinuation extends ContinuationImpl {
    public Object caller;
    public FetchedResource value;
    public Mutex lock;
    public Object input;
    public int labelBits;
    public final ModelLoader owner;

    public NmCallContinuation(ModelLoader modelLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = modelLoader;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchModel(null, this);
    }
}
