/*
 * A WrappedFieldElement around a CancellableContinuation whose canonical form is the wrapper
 * itself, returned unchanged.
 */
package com.fensatia.sdk.internal;

public final class BoundedWrapper extends WrappedFieldElement {
    public BoundedWrapper(CancellableContinuation cancellableContinuation) {
        super(cancellableContinuation);
    }

    @Override
    public final Element toCanonical() {
        return this;
    }
}
