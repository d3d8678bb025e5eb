/*
 * Measures the UTF-8 byte length of a Java string and holds the shared encoder that
 * ProtoWriter.writeString uses. The encoder is UnsafeUtf8Codec only when both UnsafeAccess flags
 * are set, and Utf8Codec otherwise. partialCodePoint packs the trailing bytes of an incomplete
 * sequence into one int.
 */
package com.fensatia.sdk.internal;

public abstract class Utf8 {
    public static final ByteTransform3 encoder = (UnsafeAccess.arrayAccessSupported && UnsafeAccess.bufferAccessSupported ? new UnsafeUtf8Codec(0) : new Utf8Codec());

    public static int utf8Length(String str) {
        int length = str.length();
        int extra = 0;
        int index;
        // Skip the leading ASCII run.
        for (index = 0; index < length && str.charAt(index) < '\u0080'; index++) {
        }
        // The count starts at one byte per char. (127 - c) >>> 31 is 1 for c above 127, so each
        // char from 0x80 to 0x7FF adds one; e.g. "é" (0xE9) gives 1 + 1 = 2.
        int total = length;
        while (index < length) {
            char current = str.charAt(index);
            if (current < '\u0800') {
                total += 127 - current >>> 31;
                index++;
                continue;
            }
            int remainingLength = str.length();
            for (; index < remainingLength; index++) {
                char next = str.charAt(index);
                if (next < '\u0800') {
                    extra += 127 - next >>> 31;
                } else {
                    // Chars at 0x800 and above add 2 for 3 bytes. A valid surrogate pair adds 2
                    // for the high half and skips the low half, so its two chars total 4 bytes.
                    extra += 2;
                    if ('\ud800' <= next && next <= '\udfff') {
                        // codePointAt returns a value below 65536 only when the surrogate is not
                        // part of a valid pair, which is rejected.
                        if (Character.codePointAt(str, index) < 65536) {
                            throw new UnpairedSurrogateException(index, remainingLength);
                        }
                        index++;
                    }
                }
            }
            total += extra;
            break;
        }
        // A total past the int range wraps below the char count; adding 2^32 shows the true length
        // in the message.
        if (total < length) {
            throw new IllegalArgumentException(new StringBuilder("UTF-8 length does not fit in int: ")
                    .append(total + 4294967296L).toString());
        }
        return total;
    }

    public static int partialCodePoint(byte[] bytes, int index, int limit) {
        // Takes the lead byte just before index and 0 to 2 following bytes up to limit. A signed
        // lead above -12 (above 0xF4 unsigned) or a follow byte above -65 (not 0x80 to 0xBF) gives
        // -1. Valid bytes are combined by shifting 8 and 16 bits and XOR; more than 2 remaining
        // bytes is an AssertionError.
        byte b1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                if (b1 > (byte) -12) {
                    return -1;
                }
                return b1;
            case 1:
                byte b2 = bytes[index];
                if (b1 > (byte) -12 || b2 > (byte) -65) {
                    return -1;
                }
                return (b2 << 8) ^ b1;
            case 2:
                b2 = bytes[index];
                byte b3 = bytes[index + 1];
                if (b1 > (byte) -12 || b2 > (byte) -65 || b3 > (byte) -65) {
                    return -1;
                }
                return ((b3 << 16) ^ ((b2 << 8) ^ b1));
            default:
                throw new AssertionError();
        }
    }
}
