package com.fensatia.sdk.internal;

/** A registration of the client's credentials with the server that failed. */
public class RegistrationException extends SdkException {
    public RegistrationException(String message) {
        super(message);
    }
}
