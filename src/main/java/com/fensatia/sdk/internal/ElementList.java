package com.fensatia.sdk.internal;

/** A growing list of ASN.1 values, from which sequences and sets are built. */
public final class ElementList extends ByteSource {
    public ElementList() {
        super();
    }

    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }
}
