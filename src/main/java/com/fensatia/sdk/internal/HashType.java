package com.fensatia.sdk.internal;

/**
 * The kinds of configuration whose hash is stored per service.
 */
public enum HashType {
    OTP,
    CERT_PINS
}
