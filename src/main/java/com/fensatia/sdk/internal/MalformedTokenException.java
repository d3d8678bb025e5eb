package com.fensatia.sdk.internal;

/** A compact JWE that does not have its five parts. */
public final class MalformedTokenException extends SdkException {
    public MalformedTokenException(String message) {
        super(message);
    }
}
