package com.fensatia.sdk.internal;

/** The signers of the collected results. */
public final class Signing {
    private Signing() {
    }

    /** Collects the signed results. */
    public interface HashTreeSigner extends ResultStore {
    }
}
