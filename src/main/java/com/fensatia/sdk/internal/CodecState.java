package com.fensatia.sdk.internal;

/** The flow counters that the forward_sync decoding advances. */
public final class CodecState {
    public static int counterA;
    public static int counterB = 1;
}
