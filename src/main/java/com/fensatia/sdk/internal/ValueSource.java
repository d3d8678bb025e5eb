package com.fensatia.sdk.internal;

/**
 * Supplies an ASN.1 value on demand.
 */
public interface ValueSource {
    Element getValue();
}
