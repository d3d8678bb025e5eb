package com.fensatia.sdk.internal;

/**
 * The record store is not open (it was never opened or has been closed).
 */
@SuppressWarnings("serial")
public final class ClosedStoreException extends SdkException {
    /** The int is ignored. */
    public ClosedStoreException(int unused) {
        super("Record store is not open");
    }
}
