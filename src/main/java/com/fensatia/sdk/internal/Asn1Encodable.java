package com.fensatia.sdk.internal;

/** An ASN.1 value, as the sets hold their elements. */
public interface Asn1Encodable extends ValueSource {
    /** The value's ASN.1 object. */
    default Element toAsn1Object() {
        return getValue();
    }
}
