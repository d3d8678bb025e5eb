/*
 * Wraps a byte array, keeping the reference the caller passed in.
 */
package com.fensatia.sdk.internal;

public final class OctetHolder {
    public final byte[] data;

    public OctetHolder(byte[] data) {
        this.data = data;
    }
}
