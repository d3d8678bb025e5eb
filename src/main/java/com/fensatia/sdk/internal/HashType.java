package com.fensatia.sdk.internal;

/**
 * The kinds of configuration whose hash is stored per service.
 */
public enum HashType {
    OTP(1),
    CERT_PINS(2);

    /** The code a stored config hash is keyed by (column "c" of its table). */
    public final int code;

    HashType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
