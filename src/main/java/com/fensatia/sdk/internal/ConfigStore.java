package com.fensatia.sdk.internal;

public interface ConfigStore {
    void setListener(ConfigHash l);

    ConfigHash lookup(String uuid, HashType hash);

    void save(String uuid, HashType hash);
}
