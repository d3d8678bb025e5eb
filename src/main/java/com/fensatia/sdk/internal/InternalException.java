package com.fensatia.sdk.internal;

public final class InternalException extends RuntimeException {
    public InternalException(String msg) {
        super(msg);
    }
}
