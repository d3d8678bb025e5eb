package com.fensatia.sdk.internal;

/** The flow counters that the database key generation advances. */
public final class KeyGenerators {
    public static int stateIndex;
    public static int stateCounter = 1;
}
