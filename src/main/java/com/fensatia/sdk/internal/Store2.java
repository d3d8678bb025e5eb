package com.fensatia.sdk.internal;

/** Stores the config hashes of the services, one per service id and hash type. */
public interface Store2 {
    void setListener(ConfigHash configHash);

    ConfigHash lookup(String serviceId, HashType hashType);

    void save(String serviceId, HashType hashType);

    /** The stored cert-pins hash of the service (the version a cert-fingerprint request sends), or null. */
    default String resolve(String serviceId) {
        ConfigHash hash = lookup(serviceId, HashType.CERT_PINS);
        return hash != null ? hash.hashValue : null;
    }
}
