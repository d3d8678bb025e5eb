/*
 * Abstract base that holds a public byte array; both constructors leave it null.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractBinaryPayload {
    public byte[] data;

    public AbstractBinaryPayload() {
    }

    public AbstractBinaryPayload(final int ignored) {
    }
}
