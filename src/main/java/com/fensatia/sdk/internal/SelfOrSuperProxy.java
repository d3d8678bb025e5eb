package com.fensatia.sdk.internal;

/**
 * A WrappedFieldElement that, in mode 0, returns itself from toPrimitive and toCanonical, and in
 * any other mode defers to the superclass conversions; the mode is fixed at construction.
 */
public final class SelfOrSuperProxy extends WrappedFieldElement {
    public final int mode;

    public SelfOrSuperProxy(CancellableContinuation inner, int mode) {
        super(inner);
        this.mode = mode;
    }

    @Override
    public Element toPrimitive() {

        Element result = this;
        switch (this.mode) {
            case 0:
                break;
            default:
                result = super.toPrimitive();
        }
        return result;
    }

    @Override
    public Element toCanonical() {
        Element result = this;
        switch (this.mode) {
            case 0:
                break;
            default:
                result = super.toCanonical();
        }
        return result;
    }
}
