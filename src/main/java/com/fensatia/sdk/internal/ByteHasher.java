package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Static helpers of the SDK for byte arrays, their text forms and the platform. The same helpers stand in
 * DatabaseCodec, which is not compiled yet; once it is, these callers move to it and this class goes.
 */
public final class ByteHasher {
    private ByteHasher() {
    }

    /** A copy of the array; null stays null. */
    public static byte[] copyBytes(byte[] data) {
        return data == null ? null : data.clone();
    }

    /** Hash of the array content (0 for null). */
    public static int hashBytes(byte[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hash = i + 1;
        while (--i >= 0) {
            hash = hash * 257 ^ data[i];
        }
        return hash;
    }

    /** Whether the OS is the one the "bb10" platform and the BlackBerry push kit are for: the same os.name check as DatabaseCodec.isExpectedOs. */
    public static boolean isWindows() {
        return "".equals(System.getProperty("os.name"));
    }

    /**
     * The form an id is stored in the "b" column of the SDK's tables (its Base64 text, as
     * DatabaseCodec.encodeString writes it), for deleting the rows of that id.
     */
    public static String hash(String id) {
        return Base64Codec.encodeToString(0, id.getBytes());
    }

    /** URL-safe Base64 text of the bytes, padded with '.' (the parts of a JWS, whose callers strip the dots). */
    public static String decompressToString(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            new UrlSafeBase64Alphabet().encode(data.length, out, data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new String(out.toByteArray());
    }
}
