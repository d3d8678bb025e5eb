/*
 * Writes ASN.1 DER elements to the wrapped stream: BIT STRING (tag 3), SET (0x31), OBJECT
 * IDENTIFIER (6) and the context-specific tags 0x82 and 0xA0. Each writer emits its tag byte, then
 * calls writeLength for the definite length, then the content, so callers pass content that is
 * already encoded. writeObjectIdentifier builds its content in a memory buffer first, because the
 * length must be known before any content byte is written.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

public final class DerOutputStream extends FilterOutputStream {
    public DerOutputStream(OutputStream stream) {
        super(stream);
    }

    /**
     * Both array writes are overridden so the whole range goes to the wrapped stream in one call,
     * instead of FilterOutputStream's default of writing one byte at a time.
     */
    @Override
    public final void write(byte[] array) throws IOException {
        this.out.write(array, 0, array.length);
    }

    @Override
    public final void write(byte[] array, int offset, int length) throws IOException {
        this.out.write(array, offset, length);
    }

    /**
     * The content is bits.length + 1 bytes, so two input bytes b0 b1 come out as 03 03 00 b0 b1.
     */
    public final void writeBitString(byte[] bits) throws IOException {
        byte[] arr = new byte[bits.length + 1];
        // leading octet stays 0: no unused bits
        System.arraycopy(bits, 0, arr, 1, bits.length);
        this.write(3);
        this.writeLength(arr.length);
        this.out.write(arr, 0, arr.length);
    }

    /**
     * Null and empty input both produce the two bytes 31 00; otherwise the given bytes follow the
     * length unchanged.
     */
    public final void writeSet(byte[] set) throws IOException {
        this.out.write(49);
        if (set != null && set.length != 0) {
            this.writeLength(set.length);
            this.out.write(set, 0, set.length);
        } else {
            this.writeLength(0);
        }

    }

    /**
     * Parses a dotted decimal OID and merges the first two arcs into one value, first * 40 +
     * second; for "1.2.840" that gives 42 and 840, encoded 2A 86 48. A string with no dot leaves
     * secondString null, and Integer.parseInt then throws NumberFormatException.
     */
    public final void writeObjectIdentifier(String oidString) throws IOException {
        ByteArrayOutputStream tmp = new ByteArrayOutputStream();
        OutputStream der = new DerOutputStream(tmp);
        int nextIndex = oidString.indexOf(46, 0);
        String firstString;
        if (nextIndex == -1) {
            firstString = oidString.substring(0);
            nextIndex = -1;
        } else {
            firstString = oidString.substring(0, nextIndex);
            nextIndex++;
        }

        // Only the first arc goes through Integer.parseInt, so it must fit in an int.
        int first = Integer.parseInt(firstString) * 40;
        int tokenStart;
        String secondString;
        if (nextIndex == -1) {
            tokenStart = nextIndex;
            secondString = null;
        } else {
            tokenStart = oidString.indexOf(46, nextIndex);
            if (tokenStart == -1) {
                secondString = oidString.substring(nextIndex);
                tokenStart = -1;
            } else {
                secondString = oidString.substring(nextIndex, tokenStart);
                tokenStart++;
            }
        }

        writeBase128(tmp, Integer.parseInt(secondString) + first);

        // Handles the third arc onward; tokenStart is -1 once the last arc has been taken.
        while (tokenStart != -1) {
            String token;
            if (tokenStart == -1) {
                token = null;
            } else {
                int dotIndex = oidString.indexOf(46, tokenStart);
                if (dotIndex == -1) {
                    token = oidString.substring(tokenStart);
                    tokenStart = -1;
                } else {
                    token = oidString.substring(tokenStart, dotIndex);
                    tokenStart = dotIndex + 1;
                }
            }

            // Any decimal of at most 17 digits fits in a long, whose maximum has 19 digits, so
            // these arcs take the cheaper writeBase128 path.
            if (token.length() < 18) {
                writeBase128(tmp, Long.parseLong(token));
                continue;
            }
            BigInteger bint = new BigInteger(token);
            // Number of 7-bit groups, rounded up: a value with bitLength 71 needs (71 + 6) / 7 =
            // 11 bytes. Zero has bitLength 0 and is written as a single 0 byte.
            int blen = (bint.bitLength() + 6) / 7;
            if (blen == 0) {
                tmp.write(0);
                continue;
            }
            byte[] buf = new byte[blen];
            blen--;
            // Fills from the last byte to the first, taking the low 7 bits each time with the
            // continuation bit set.
            for (int pos = blen; pos >= 0; pos--) {
                buf[pos] = (byte) (bint.intValue() & 127 | 128);
                bint = bint.shiftRight(7);
            }

            // blen now indexes the last byte, which must have its continuation bit cleared to end
            // the arc.
            buf[blen] &= 127;
            tmp.write(buf);
        }

        // Closing der also closes tmp, which has no effect on a ByteArrayOutputStream, so
        // toByteArray still returns the content.
        der.close();
        byte[] out = tmp.toByteArray();
        this.write(6);
        this.writeLength(out.length);
        this.out.write(out, 0, out.length);
    }

    /**
     * Writes the value big-endian in 7-bit groups, setting the high bit on all but the last group;
     * each threshold 2^(7k) adds one leading group, up to nine for values of 2^56 and above. For
     * 300: 300 >> 7 = 2 gives 0x82, then 300 & 127 = 0x2C. ByteArrayOutputStream.write keeps only
     * the low 8 bits of each int, so higher bits left by the shifts are dropped.
     */
    public static void writeBase128(ByteArrayOutputStream tmp, long base128) throws IOException {
        if (base128 >= 128L) {
            if (base128 >= 16384L) {
                if (base128 >= 2097152L) {
                    if (base128 >= 268435456L) {
                        if (base128 >= 34359738368L) {
                            if (base128 >= 4398046511104L) {
                                if (base128 >= 562949953421312L) {
                                    if (base128 >= 72057594037927936L) {
                                        tmp.write((int) (base128 >> 56) | 128);
                                    }

                                    tmp.write((int) (base128 >> 49) | 128);
                                }

                                tmp.write((int) (base128 >> 42) | 128);
                            }

                            tmp.write((int) (base128 >> 35) | 128);
                        }

                        tmp.write((int) (base128 >> 28) | 128);
                    }

                    tmp.write((int) (base128 >> 21) | 128);
                }

                tmp.write((int) (base128 >> 14) | 128);
            }

            tmp.write((int) (base128 >> 7) | 128);
        }

        tmp.write((int) base128 & 127);
    }

    /**
     * Tag 0x82 is context-specific [2], primitive. Null and empty input both give 82 00.
     */
    public final void writeContextPrimitive(byte[] contextItem) throws IOException {
        this.out.write(130);
        if (contextItem != null) {
            this.writeLength(contextItem.length);
            this.out.write(contextItem, 0, contextItem.length);
        } else {
            this.writeLength(0);
        }

    }

    /**
     * Tag 0xA0 is context-specific [0], constructed; null or empty content gives A0 00.
     */
    public final void writeContextConstructed(byte[] contextItem) throws IOException {
        this.out.write(160);
        if (contextItem != null && contextItem.length != 0) {
            this.writeLength(contextItem.length);
            this.out.write(contextItem, 0, contextItem.length);
        } else {
            this.writeLength(0);
        }

    }

    /**
     * Lengths 0 to 127 use the one-byte short form. Longer ones use the long form: 0x80 OR the
     * count of length bytes, then the length big-endian. For 300 the shift loop stops at lenbyte
     * 2, so it writes 82 01 2C.
     */
    public final void writeLength(int length) throws IOException {
        int lenbyte;
        if (length > 127) {
            lenbyte = 1;

            for (int remaining = length; (remaining >>>= 8) != 0; ++lenbyte) {
            }

            this.write((byte) (lenbyte | 128));

            for (lenbyte = (lenbyte - 1) * 8; lenbyte >= 0; lenbyte -= 8) {
                this.write((byte) (length >> lenbyte));
            }
        } else {
            this.write((byte) length);
        }

    }
}
