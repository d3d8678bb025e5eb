package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

/** Lower-case hex digits and decoding of hex text; whitespace between digits is skipped. */
public final class HexEncoder {
    public final byte[] digits = "0123456789abcdef".getBytes();

    /** Decodes the characters from start to end of text into bytes, two digits each. */
    public final byte[] decodeRange(int start, int end, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = start;
        while (i < end) {
            while (i < end && Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            if (i >= end) {
                break;
            }
            int high = Character.digit(text.charAt(i++), 16);
            while (i < end && Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            if (i >= end) {
                throw new IllegalArgumentException("invalid characters encountered in Hex string");
            }
            int low = Character.digit(text.charAt(i++), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("invalid characters encountered in Hex string");
            }
            out.write(high << 4 | low);
        }
        return out.toByteArray();
    }
}
