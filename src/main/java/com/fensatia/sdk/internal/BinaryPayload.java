/*
 * Final holder for a public byte array, left null by both constructors.
 */
package com.fensatia.sdk.internal;

public final class BinaryPayload {
    public byte[] data;

    public BinaryPayload() {
    }

    public BinaryPayload(final int ignored) {
    }
}
