/*
 * Static helpers for byte arrays: big-endian writing and reading of ints and longs, slicing,
 * joining, comparing and copying, plus a shift-weighted checksum and a 256-byte block splitter.
 * Several methods are aliases that call one shared method, so a change to putIntBigEndian or
 * readWord changes all of them. Argument order varies: the int writers take (array, value,
 * offset), writeLong takes (array, offset, value), and the readers take (offset, array).
 */
package com.fensatia.sdk.internal;

public final class ByteUtils {

    public static byte[] longToBytes(long value) {
        // The highest byte comes first, so 0x0102030405060708L gives the bytes 01 02 03 04 05 06
        // 07 08.
        return new byte[]{
                (byte) (value >> 56),
                (byte) (value >> 48),
                (byte) (value >> 40),
                (byte) (value >> 32),
                (byte) (value >> 24),
                (byte) (value >> 16),
                (byte) (value >> 8),
                (byte) (value),};
    }

    public static byte[] subBytes(byte[] src, int offset, int length) {
        if (src == null) {
            throw new RuntimeException("Please initialize array before subbyte.");
        }
        // Only the end bound is checked here. For example, a 10-byte src with offset 8 and length
        // 3 needs 11 bytes and is rejected.
        if (src.length < (offset + length)) {
            throw new RuntimeException("Subbyte request exceeds availble bytes.");
        }
        byte[] retVal = new byte[length];

        System.arraycopy(src, offset, retVal, 0, length);

        return retVal;

    }

    /** The header byte followed by the data (a null data counts as empty). */
    public static byte[] deriveNonce(byte[] data, byte header) {
        return concat(new byte[]{header}, data != null ? data : new byte[0]);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        // first may be null and then counts as empty, but second is read without a check and must
        // not be null; deriveNonce meets this by passing an empty array in place of null.
        byte[] result = new byte[(first != null ? first.length : 0) + second.length];

        int offset = 0;
        if (first != null) {
            System.arraycopy(first, 0, result, 0, first.length);
            offset = first.length;
        }

        System.arraycopy(second, 0, result, offset, second.length);

        return result;
    }

    public static int checksum(byte[] buf) {
        int checksum = 0x0;

        for (int i = 0; i < buf.length; i++) {
            // Each byte is sign-extended before the shift, so 0x80 adds -128, not 128. Shifts
            // cycle 0, 1, 2, 3 by position: {1,1,1,1,1} gives 1+2+4+8+1 = 16. Overflow wraps
            // around.
            checksum += ((int) buf[i] << (i % 0x4));
        }

        return checksum;
    }

    public static boolean equalsPrefix(byte[] a, int bytesLength, byte[] b) {
        // The same reference is equal for any bytesLength. Otherwise both arrays must hold at
        // least bytesLength bytes, or indexing throws. A bytesLength of 0 returns true.
        if (b == a) return true;
        if (b == null || a == null) return false;
        boolean equals = true;
        for (int i = 0; i < bytesLength; i++) {
            equals = (a[i] == b[i]);
            if (!equals) {
                break;
            }
        }
        return equals;

    }

    public static boolean equalsBytes(byte[] a, byte[] b) {
        if (b == a) return true;

        if (b == null || a == null) return false;

        int length = a.length;
        // Lengths are compared first, so equalsPrefix never reads past the end of either array.
        if (length != b.length) return false;

        return equalsPrefix(a, length, b);
    }

    /** A copy of data; null stays null. */
    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    /** Same as copy. */
    public static byte[] cloneBytes(byte[] data) {
        return copy(data);
    }

    /** Writes value big-endian into bs[off..off+3]. */
    public static void putIntBigEndian(byte[] bs, int value, int off) {
        bs[off] = (byte) (value >>> 24);
        bs[off + 1] = (byte) (value >>> 16);
        bs[off + 2] = (byte) (value >>> 8);
        bs[off + 3] = (byte) value;
    }

    /** Same as putIntBigEndian. */
    public static void intToBigEndian(byte[] bs, int value, int off) {
        putIntBigEndian(bs, value, off);
    }

    /** Same as putIntBigEndian. */
    public static void writeInt(byte[] bs, int value, int off) {
        putIntBigEndian(bs, value, off);
    }

    /** Same as putIntBigEndian. */
    public static void writeWord(byte[] bs, int value, int off) {
        putIntBigEndian(bs, value, off);
    }

    /** Writes value big-endian into bs[off..off+7]. */
    public static void writeLong(byte[] bs, int off, long value) {
        // The upper 32 bits go in the first four bytes, the lower 32 in the next four.
        putIntBigEndian(bs, (int) (value >>> 32), off);
        putIntBigEndian(bs, (int) value, off + 4);
    }

    /** The big-endian int at bs[off..off+3]. */
    public static int readWord(int off, byte[] bs) {
        // Each byte is masked with 0xFF so a negative byte does not set the higher bits when it is
        // promoted to int.
        return (bs[off] & 0xFF) << 24 | (bs[off + 1] & 0xFF) << 16 | (bs[off + 2] & 0xFF) << 8 | (bs[off + 3] & 0xFF);
    }

    /** Same as readWord. */
    public static int readInt(int off, byte[] bs) {
        return readWord(off, bs);
    }

    /** The big-endian long at bs[off..off+7]. */
    public static long readLong(int off, byte[] bs) {
        // Masking the low word with 0xFFFFFFFFL keeps its sign from filling the upper 32 bits when
        // it widens to long.
        return (readWord(off, bs) & 0xFFFFFFFFL) << 32 | (readWord(off + 4, bs) & 0xFFFFFFFFL);
    }

    /** value as four big-endian bytes. */
    public static byte[] allocate(int value) {
        byte[] bs = new byte[4];
        putIntBigEndian(bs, value, 0);
        return bs;
    }

    /** The arrays one after another; null entries are skipped. */
    public static byte[] concatAll(byte[][] parts) {
        // Two passes are made: the first sizes the result exactly, and the second copies at a
        // running offset.
        int length = 0;
        for (byte[] part : parts) {
            if (part != null) {
                length += part.length;
            }
        }
        byte[] result = new byte[length];
        int off = 0;
        for (byte[] part : parts) {
            if (part != null) {
                System.arraycopy(part, 0, result, off, part.length);
                off += part.length;
            }
        }
        return result;
    }

    /**
     * data cut into the 256-byte blocks of an RSA-2048 ciphertext, in order; a shorter rest is the
     * last block. 600 bytes give blocks of 256, 256 and 88.
     */
    public static byte[][] split(byte[] data) {
        // Ceiling division, so an empty array gives zero blocks and a 256-byte array gives exactly
        // one block.
        int count = (data.length + 255) / 256;
        byte[][] blocks = new byte[count][];
        for (int i = 0; i < count; i++) {
            // Math.min trims the last block to the bytes that remain.
            blocks[i] = subBytes(data, i * 256, Math.min(256, data.length - i * 256));
        }
        return blocks;
    }
}
