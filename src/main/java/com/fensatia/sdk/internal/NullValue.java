package com.fensatia.sdk.internal;

public abstract class NullValue extends Element {

    public NullValue() {
        super(0);
    }

    @Override
    public final boolean asnEquals(Element asn1Object) {
        return asn1Object instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        return -1;
    }

    @Override
    public final String toString() {
        return "NULL";
    }

    public NullValue(int i) {
        super(0);
    }
}
