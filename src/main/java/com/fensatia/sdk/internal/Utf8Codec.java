/*
 * Checks and writes UTF-8 for the ByteTransform3 contract. transform scans bArr from start up to
 * end and returns 0 for well-formed UTF-8 or -1 for a malformed sequence. For a sequence cut off
 * at end it returns a nonzero pending value instead. transformWithKey encodes str as UTF-8 into
 * dst from dstPos within byteCount bytes and returns the index after the last byte written.
 */
package com.fensatia.sdk.internal;

public final class Utf8Codec extends ByteTransform3 {

    public Utf8Codec() {
        super(0);
    }

    @Override // com.fensatia.sdk.internal.ByteTransform3
    public final int transform(byte[] bArr, int start, int end) {
        int i = start;
        // ASCII fast path: bytes 0x00–0x7F are non-negative as Java bytes and are skipped, so an
        // all-ASCII range returns 0.
        while (i < end && bArr[i] >= 0) {
            i++;
        }
        if (i >= end) {
            return 0;
        }
        while (i < end) {
            byte b = bArr[i];
            if (b < 0) {
                // Leads below 0xE0 (-32). -62 is 0xC2, so stray continuation bytes and the
                // overlong leads 0xC0 and 0xC1 are rejected, as is a second byte outside 0x80–0xBF
                // (-65 is 0xBF).
                if (b < -32) {
                    if (i + 1 >= end) {
                        // Cut off at end: the lead byte itself is returned as the pending value.
                        return b;
                    }
                    if (b < -62 || bArr[i + 1] > -65) {
                        return -1;
                    }
                    i += 2;
                } else if (b < -16) {
                    if (i + 2 >= end) {
                        return Utf8.partialCodePoint(bArr, i + 1, end);
                    }
                    byte b2 = bArr[i + 1];
                    // Rejects overlong forms after 0xE0 (second byte below 0xA0, which is -96) and
                    // UTF-16 surrogates after 0xED (second byte 0xA0 or above).
                    if (b2 > -65 || (b == -32 && b2 < -96) || (b == -19 && b2 >= -96) || bArr[i + 2] > -65) {
                        return -1;
                    }
                    i += 3;
                } else if (i + 3 >= end) {
                    return Utf8.partialCodePoint(bArr, i + 1, end);
                } else {
                    byte b3 = bArr[i + 1];
                    // For leads 0xF0 and up, the shifted sum is nonzero for overlong forms, code
                    // points above U+10FFFF and leads above 0xF4. With lead 0xF0 and second byte
                    // 0x80 the sum is 0 + (-16), which shifts to -1 and is rejected, while second
                    // byte 0x90 gives 0.
                    if (b3 > -65 || (((b << 28) + (b3 + 112)) >> 30) != 0 || bArr[i + 2] > -65
                            || bArr[i + 3] > -65) {
                        return -1;
                    }
                    i += 4;
                }
            } else {
                i++;
            }
        }
        return 0;
    }

    @Override // com.fensatia.sdk.internal.ByteTransform3
    public final int transformWithKey(int dstPos, int byteCount, String str, byte[] dst) {
        int length = str.length();
        // i is the exclusive end of the region of dst that may be written.
        int i = byteCount + dstPos;
        int i2 = 0;
        // Copies the ASCII prefix one byte per char until a non-ASCII char appears or the region
        // is full.
        while (i2 < length) {
            int i3 = i2 + dstPos;
            if (i3 >= i) {
                break;
            }
            char c = str.charAt(i2);
            if (c >= 128) {
                break;
            }
            dst[i3] = (byte) c;
            i2++;
        }
        if (i2 == length) {
            return dstPos + length;
        }
        int i3 = dstPos + i2;
        // Encodes the rest by width, and each branch needs room for its whole sequence. ASCII left
        // over after the region filled falls through to the out-of-room throw.
        while (i2 < length) {
            char c2 = str.charAt(i2);
            if (c2 < 128 && i3 < i) {
                dst[i3] = (byte) c2;
                i3++;
            } else if (c2 < 2048 && i3 <= i - 2) {
                int i4 = i3 + 1;
                // Two bytes for U+0080–U+07FF; 960 is 0x3C0 and the byte cast keeps the 0xC0 lead.
                // 'é' (U+00E9) gives 0xC3, then (0xE9 & 63) | 0x80 = 0xA9.
                dst[i3] = (byte) ((c2 >>> 6) | 960);
                i3 += 2;
                dst[i4] = (byte) ((c2 & '?') | 128);
            } else if ((c2 < '\ud800' || '\udfff' < c2) && i3 <= i - 3) {
                // Three bytes for other non-surrogate chars; 480 is 0x1E0, cast down to the 0xE0
                // lead, and '\f' is a shift of 12.
                dst[i3] = (byte) ((c2 >>> '\f') | 480);
                int i5 = i3 + 2;
                dst[i3 + 1] = (byte) (((c2 >>> 6) & 63) | 128);
                i3 += 3;
                dst[i5] = (byte) ((c2 & '?') | 128);
            } else if (i3 <= i - 4) {
                int i6 = i2 + 1;
                if (i6 != str.length()) {
                    char charAt = str.charAt(i6);
                    if (Character.isSurrogatePair(c2, charAt)) {
                        int codePoint = Character.toCodePoint(c2, charAt);
                        dst[i3] = (byte) ((codePoint >>> 18) | 240);
                        dst[i3 + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                        int i7 = i3 + 3;
                        dst[i3 + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                        i3 += 4;
                        dst[i7] = (byte) ((codePoint & 63) | 128);
                        // Moves past both chars of the pair.
                        i2 = i6 + 1;
                        continue;
                    }
                    i2 = i6;
                }
                throw new UnpairedSurrogateException(i2 + (-1), length);
            } else if ((c2 < '\ud800' || c2 > '\udfff')
                    || (i2 + 1 != str.length() && Character.isSurrogatePair(c2, str.charAt(i2 + 1)))) {
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c2 + " at index " + i3);
            } else {
                throw new UnpairedSurrogateException(i2, length);
            }
            i2++;
        }
        // i3 is the index just past the last byte written.
        return i3;
    }

    public Utf8Codec(int ignored) {
        super(0);
    }
}
