package com.fensatia.sdk.internal;

/** The flow counters that HandshakeCommand advances. */
public final class Session {
    public static int phase;
    public static int cycle = 1;
}
