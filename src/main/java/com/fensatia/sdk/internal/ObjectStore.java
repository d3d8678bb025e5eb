/*
 * Extends OtpStore with lookup and storage of TransportState records and lookup of OtpGenerator
 * collections by string key.
 */
package com.fensatia.sdk.internal;

public interface ObjectStore extends OtpStore {
    TransportState findRecord(String key);

    OtpGenerator findCollection(String key);

    void storeRecord(String key, TransportState transportState);
}
