package com.fensatia.sdk.internal;

/** The fingerprint settings handed to MessageDispatcher's fingerprint role; its counters vary the flow. */
public final class FingerprintSettings {
    public static int stateB;
    public static int stateC = 1;
}
