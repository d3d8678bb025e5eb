/*
 * Holds the saved fields of a suspended ModelLoader.loadModel call. invokeSuspend stores the
 * resumed value in state, sets the top bit of labelBits, and then re-enters loadModel on owner,
 * passing this continuation.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.resource.FetchedResource;

public final class FCallContinuation extends ContinuationImpl {
    public ModelLoader delegate;
    public FetchedResource result;
    public Object state;
    public int labelBits;
    public final ModelLoader owner;

    public FCallContinuation(ModelLoader modelLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = modelLoader;
    }

    @Override // ContinuationImpl
    public Object invokeSuspend(Object obj) {
        this.state = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadModel(null, this);
    }
}
