package com.fensatia.sdk.internal;

/** Holder of the SDK protocol roles that NetworkSession takes. */
public interface Protocol {

    /**
     * Holds the client's certificates and signs payloads with its key (a role of NetworkSession,
     * whose SignatureAlgorithm methods do the work).
     */
    interface KeyManager {
    }

    /** A reply that a request receives. */
    interface Reply {
    }
}
