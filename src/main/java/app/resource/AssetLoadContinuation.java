/*
 * Continuation state for a suspending ResourceLoader.load call; it keeps the resumed result, a
 * state label and a resource slot across suspensions.
 */
package app.resource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssetLoadContinuation extends ContinuationImpl {
    public FetchedResource resource;
    public Object result;
    public int label;
    public final ResourceLoader delegate;

    public AssetLoadContinuation(ResourceLoader delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed
        label |= 0x80000000;
        // Re-enters load with this object so the loader can read the saved state.
        return delegate.load(null, this);
    }
}
