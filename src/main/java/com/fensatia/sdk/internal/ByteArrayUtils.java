package com.fensatia.sdk.internal;

import java.util.Arrays;

/** Copies and hashes byte arrays; null stays null. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static int hashBytes(byte[] data) {
        return Arrays.hashCode(data);
    }
}
