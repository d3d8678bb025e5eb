/*
 * Adapts a 64-bit CancellableContinuation to the Element type by forwarding the constructed flag,
 * encoded length, encoding and hash to it. Equality unwraps another WrappedFieldElement, or
 * accepts a bare CancellableContinuation directly. The canonical and primitive forms are built
 * from the wrapped object's own forms inside BoundedWrapper and SelfOrSuperProxy.
 */
package com.fensatia.sdk.internal;

public abstract class WrappedFieldElement extends Element implements ThrowingSupplier {
    public final CancellableContinuation wrapped;

    public WrappedFieldElement(CancellableContinuation fieldElement) {
        super(0);
        // Any bitLength other than 64 is rejected with IllegalArgumentException, so every instance
        // wraps a 64-bit element.
        if (64 != fieldElement.bitLength) {
            throw new IllegalArgumentException();
        }
        this.wrapped = fieldElement;
    }

    @Override
    public final Element values() {
        return this;
    }

    @Override
    public final boolean isConstructed() {
        return this.wrapped.isConstructed();
    }

    @Override
    public final int encodedLength(boolean explicit) {
        return this.wrapped.encodedLength(explicit);
    }

    @Override
    public final void encode(MessageDispatcher foregroundDispatcher, boolean explicit) {
        this.wrapped.encode(foregroundDispatcher, explicit);
    }

    @Override
    public Element toCanonical() {
        return new BoundedWrapper((CancellableContinuation) this.wrapped.toCanonical());
    }

    @Override
    public final boolean asnEquals(Element element) {
        CancellableContinuation fieldElement;
        if (element instanceof WrappedFieldElement) {
            fieldElement = ((WrappedFieldElement) element).wrapped;
        } else if (!(element instanceof CancellableContinuation)) {
            return false;
        } else {
            fieldElement = (CancellableContinuation) element;
        }
        // A reference check comes before asnEquals; because hashCode also delegates, wrappers
        // around the same element compare equal and hash alike.
        return this.wrapped == fieldElement || this.wrapped.asnEquals(fieldElement);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public Element toPrimitive() {
        return new SelfOrSuperProxy((CancellableContinuation) this.wrapped.toPrimitive(), 0);
    }
}
