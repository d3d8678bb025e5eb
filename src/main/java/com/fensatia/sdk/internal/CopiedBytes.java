/*
 * Keeps its own copy of the given bytes, so the caller may change its array afterwards.
 */
package com.fensatia.sdk.internal;

public final class CopiedBytes implements OptionalMarker {
    public final byte[] data;

    public CopiedBytes(byte[] data) {
        int length = data.length;
        byte[] newData = new byte[length];
        this.data = newData;
        System.arraycopy(data, 0, newData, 0, length);
    }
}
