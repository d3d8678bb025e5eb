package com.fensatia.sdk.internal;

/** Stores the config hashes of the services, one per service id and hash type. */
public interface Store2 {
    void setListener(ConfigHash configHash);

    ConfigHash lookup(String serviceId, HashType hashType);

    void save(String serviceId, HashType hashType);
}
