package com.fensatia.sdk.internal;

/**
 * A two-argument match check plus a single-value store; implementations decide what matching
 * means.
 */
public interface CredentialGate {
    boolean matches(String first, String second);

    void store(String value);
}
