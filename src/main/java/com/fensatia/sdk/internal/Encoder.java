package com.fensatia.sdk.internal;

/** State of one Base64 encoding run of Base64Codec; flags as android.util.Base64 (NO_PADDING 1, NO_WRAP 2, URL_SAFE 8). */
public final class Encoder {
    public static int step = 1;
    public static int phase;

    public final boolean doPadding;
    public final boolean doNewline;
    public final byte[] alphabet;
    /** Bytes left over from a previous call, tailLength of them. */
    public final byte[] input = new byte[2];
    public int tailLength;
    /** Groups of 4 characters left on the current line (-1 without line breaks). */
    public int length;
    public byte[] outBuffer;

    public Encoder(int flags) {
        this.doPadding = (flags & 1) == 0;
        this.doNewline = (flags & 2) == 0;
        this.alphabet = ((flags & 8) == 0 ? "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                : "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").getBytes();
        this.length = doNewline ? 19 : -1;
    }
}
