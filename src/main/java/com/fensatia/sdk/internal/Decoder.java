package com.fensatia.sdk.internal;

import java.util.Arrays;

/** State of one Base64 decoding run of Base64Codec: the output buffer and the table of character values. */
public final class Decoder {
    public static int step = 1;
    public static int phase;

    public final byte[] outBuffer;
    /** Value of each character: 0-63, -1 to skip (whitespace and anything unknown), -2 for '='. */
    public final int[] table = new int[256];

    public Decoder(int flags, byte[] outBuffer) {
        this.outBuffer = outBuffer;
        Arrays.fill(table, -1);
        String alphabet = (flags & 8) == 0 ? "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                : "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        for (int i = 0; i < 64; i++) {
            table[alphabet.charAt(i)] = i;
        }
        table['='] = -2;
    }
}
