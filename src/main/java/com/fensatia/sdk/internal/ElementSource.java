package com.fensatia.sdk.internal;

/** An ASN.1 value, as the output streams take it. */
public interface ElementSource extends ValueSource {
    default Element toElement() {
        return getValue();
    }
}
