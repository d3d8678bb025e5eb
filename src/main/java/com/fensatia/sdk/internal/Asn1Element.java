package com.fensatia.sdk.internal;

/** An ASN.1 value, as the sequences and algorithm identifiers hold their elements. */
public interface Asn1Element extends ValueSource {
}
