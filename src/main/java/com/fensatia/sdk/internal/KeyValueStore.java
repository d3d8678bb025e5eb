package com.fensatia.sdk.internal;

/**
 * Both methods take the key as their first String argument.
 */
public interface KeyValueStore {

    /**
     * Save a value.
     */
    void saveValue(String deviceId, String packInfo);

    /**
     * Load a value.
     */
    String get(String deviceId);
}
