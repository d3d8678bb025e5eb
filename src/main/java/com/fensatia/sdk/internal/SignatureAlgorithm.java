package com.fensatia.sdk.internal;

/**
 * A byte-array transform together with the names it is known under.
 */
public interface SignatureAlgorithm {
    byte[] transform(byte[] input);
    String[] getNames();

    /** The names are the encoded certificates of the signing key. */
    default String[] getCertificates() {
        return getNames();
    }
}
