package com.fensatia.sdk.internal;

import java.util.Arrays;

/**
 * Byte-array helpers: the shared empty array, slicing, and the GCM part check.
 */
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }

    /** Copies length bytes starting at offset. */
    public static byte[] slice(byte[] source, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > source.length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + ", size " + source.length);
        }
        return Arrays.copyOfRange(source, offset, offset + length);
    }

    /** The IV must be 12 bytes and the tag 16; the cipher text must be present. */
    public static void checkParts(byte[] iv, byte[] cipherText, byte[] tag) {
        if (iv == null || cipherText == null || tag == null) {
            throw new NullPointerException("missing part");
        }
        if (iv.length != 12 || tag.length != 16) {
            throw new IllegalArgumentException("iv must be 12 bytes and tag 16 bytes");
        }
    }
}
