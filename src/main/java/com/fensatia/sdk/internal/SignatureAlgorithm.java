package com.fensatia.sdk.internal;

/**
 * A byte-array transform together with the names it is known under.
 */
public interface SignatureAlgorithm {
    byte[] transform(byte[] input);
    String[] getNames();
}
