package com.fensatia.sdk.internal;

/**
 * A two-argument match check plus a single-value store; implementations decide what matching
 * means.
 */
public interface CredentialGate {
    boolean matches(String first, String second);

    /** The name ChallengeVerifier uses for matches. */
    default boolean check(String first, String second) {
        return matches(first, second);
    }

    void store(String value);
}
