package com.fensatia.sdk.internal.errors;

/** A forward_sync message that is not valid JSON. */
public final class SyncException extends RuntimeException {
    public final int kind;

    public SyncException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
