package com.fensatia.sdk.internal;

/** Stand-in for the obfuscator's branch counters that HandshakeCommand steps (cycle, phase). */
public final class CryptoState {
    public static int cycle;
    public static int phase;
}
