package com.fensatia.sdk.internal;

/** The event signalled when a receipt comes back as a failure. */
public final class ReceiptFailure {
    public static final int TYPE = 2;
}
