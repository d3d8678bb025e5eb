/*
 * Holds a string as a char array and writes it as a tagged, length-prefixed run of big-endian
 * UTF-16 code units. encodedLength predicts how many bytes encode produces: an optional tag byte,
 * the length field, and two bytes per char. getName, toString and asnEquals all read the same
 * array, which is stored as passed in.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class BmpString extends Element implements Named {

    public final char[] chars;

    public BmpString(final char[] chars) {
        super(0);
        this.chars = chars;
    }

    @Override
    public final String getName() {
        return new String(chars);
    }

    @Override
    public final void encode(final MessageDispatcher out, final boolean withTag) {
        char[] chars = this.chars;
        int length = chars.length;
        if (withTag) {
            ((ByteArrayOutputStream) out.delegate).write(30);
        }
        out.writeLength(length * 2);
        byte[] bs = new byte[8];
        // Rounds the length down to a multiple of four; for 6 chars this gives 4, so one 8-byte
        // block is written and 2 chars remain.
        int blockLimit = length & ~3;
        int index = 0;
        // Big-endian UTF-16 code units, four characters per write
        while (index < blockLimit) {
            char c1 = chars[index];
            char c2 = chars[index + 1];
            char c3 = chars[index + 2];
            char c4 = chars[index + 3];
            index += 4;
            bs[0] = (byte) (c1 >> 8);
            bs[1] = (byte) c1;
            bs[2] = (byte) (c2 >> 8);
            bs[3] = (byte) c2;
            bs[4] = (byte) (c3 >> 8);
            bs[5] = (byte) c3;
            bs[6] = (byte) (c4 >> 8);
            bs[7] = (byte) c4;
            ((ByteArrayOutputStream) out.delegate).write(bs, 0, 8);
        }
        // At most three chars remain here, so the tail needs at most six bytes and fits the 8-byte
        // buffer.
        if (index < length) {
            int offset = 0;
            do {
                char ch = chars[index];
                ++index;
                int next = offset + 1;
                bs[offset] = (byte) (ch >> 8);
                offset = next + 1;
                bs[next] = (byte) ch;
            } while (index < length);
            ((ByteArrayOutputStream) out.delegate).write(bs, 0, offset);
        }
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int hashCode() {
        char[] chars = this.chars;
        if (chars == null) {
            return 0;
        }
        int length = chars.length;
        // The hash is seeded with length + 1 and folds the chars from last to first, so an empty
        // array hashes to 1 while a null array gives 0.
        int hash = length + 1;
        while (--length >= 0) {
            hash = hash * 257 ^ chars[length];
        }
        return hash;
    }

    @Override
    public final int encodedLength(final boolean withTag) {
        int length = chars.length;
        int lengthSize = 2;
        int contentLength = length * 2;
        int remaining;
        // A content length under 128 takes one length byte. A longer one takes one byte plus one
        // byte for each significant byte of the length, so 200 gives 2 and 300 gives 3.
        if (contentLength >= 128) {
            remaining = contentLength;
            while (true) {
                remaining >>>= 8;
                if (remaining == 0) {
                    break;
                }
                ++lengthSize;
            }
        } else {
            lengthSize = 1;
        }
        return (withTag ? 1 : 0) + lengthSize + contentLength;
    }

    @Override
    public final boolean asnEquals(final Element other) {
        if (!(other instanceof BmpString)) {
            return false;
        } else {
            BmpString bmpString = (BmpString) other;
            return Arrays.equals(this.chars, bmpString.chars);
        }
    }

    @Override
    public final String toString() {
        return getName();
    }
}
