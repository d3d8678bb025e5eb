/*
 * Holds its own copy of a byte array together with another OptionalMarker, so later changes to the
 * caller's array do not show here.
 */
package com.fensatia.sdk.internal;

public final class ByteArrayHolder implements OptionalMarker {
    public final byte[] data;
    public final OptionalMarker inner;

    public ByteArrayHolder(OptionalMarker inner, byte[] data) {
        int length = data.length;
        byte[] newData = new byte[length];
        this.data = newData;
        this.inner = inner;
        System.arraycopy(data, 0, newData, 0, length);
    }
}
