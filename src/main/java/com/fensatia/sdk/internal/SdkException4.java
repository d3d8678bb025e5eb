package com.fensatia.sdk.internal;

/** A request cannot be built or sent, for example because the server's protocol version is too old. */
@SuppressWarnings("serial")
public final class SdkException4 extends Exception {
    /** The int is ignored, and the exception has no message. */
    public SdkException4(int unused) {
    }
}
