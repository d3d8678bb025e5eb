package com.fensatia.sdk.internal;

/** A compact JWE whose parts are not valid Base64 (IntegrityRequestHandler's token constructor). */
public final class InvalidEncodingException extends SdkException {
    public InvalidEncodingException(int unused) {
        super("Invalid JWE encoding");
    }
}
