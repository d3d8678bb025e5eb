package com.fensatia.sdk.internal;

import java.util.HashSet;

/**
 * String storage; saveValue takes the key first, then the value.
 */
public interface PairStore {
    void deleteValue(String name, String key, String value);

    HashSet loadSet(String name);

    void saveValue(String key, String value);

    /** Stores the value under the service's key (LicenseContext's session pairs). */
    void put(String serviceId, String key, String value);

    /** Removes the service's key. */
    void remove(String serviceId, String key);
}
