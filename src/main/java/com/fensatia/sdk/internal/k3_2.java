package com.fensatia.sdk.internal;

/**
 * The SDK's key-parsing options that crypto.keys.EdwardsKeyParser is built from: whether the key
 * is an Ed25519-sized key (b) and its flag value (c).
 */
public final class k3_2 {
    public boolean b;
    public int c;
}
