/*
 * Provides block helpers for GF(2^128) multiplication: XOR of 16-byte blocks, a carry-less
 * multiply of 64-bit words, and a full 128-bit multiply with reduction. Blocks are held either as
 * 16-byte arrays or as pairs of longs. gcmMultiply builds its product from carrylessMultiply on
 * both plain and bit-reversed operands.
 */
package com.fensatia.sdk.internal;

public abstract class GcmUtil {
    /**
     * XORs the first 16 bytes of y into x in place, four bytes per pass, so both arrays need at
     * least 16 bytes.
     */
    public static void xorBlock(byte[] x, byte[] y) {
        int i = 0;
        do {
            x[i] = (byte) (x[i] ^ y[i]);
            int j = i + 1;
            x[j] = (byte) (x[j] ^ y[j]);
            int k = i + 2;
            x[k] = (byte) (x[k] ^ y[k]);
            int l = i + 3;
            x[l] = (byte) (x[l] ^ y[l]);
            i += 4;
        } while (i < 16);
    }

    // Carry-less 64x64 multiply, keeping the low 64 bits of the product.
    public static long carrylessMultiply(long a, long b) {
        // Each operand is split into four masks of interleaved bits, so the carries from each
        // integer multiply fall into positions that the final masks discard.
        long a0 = a & 1229782938247303441L;
        long a1 = a & 2459565876494606882L;
        long a2 = a & 4919131752989213764L;
        long a3 = a & -8608480567731124088L;
        long b0 = b & 1229782938247303441L;
        long b1 = b & 2459565876494606882L;
        long b2 = b & 4919131752989213764L;
        long b3 = b & -8608480567731124088L;
        return (a0 * b0 ^ a1 * b3 ^ a2 * b2 ^ a3 * b1) & 1229782938247303441L
                | (a0 * b1 ^ a1 * b0 ^ a2 * b3 ^ a3 * b2) & 2459565876494606882L
                | (a0 * b2 ^ a1 * b1 ^ a2 * b0 ^ a3 * b3) & 4919131752989213764L
                | (a0 * b3 ^ a1 * b2 ^ a2 * b1 ^ a3 * b0) & -8608480567731124088L;
    }

    // Multiplies x by y in GF(2^128) with reduction; the result replaces x.
    public static void gcmMultiply(long[] x, long[] y) {
        // x and y each hold one 128-bit value as two longs. The three products x0*y0, x1*y1 and
        // (x0^x1)*(y0^y1) are each computed on plain and on bit-reversed inputs, and the reversed
        // results supply the upper halves that the low-64-bit multiply drops.
        long x0 = x[0];
        long x1 = x[1];
        long y0 = y[0];
        long y1 = y[1];
        long z0 = Long.reverse(x0);
        long z1 = Long.reverse(x1);
        long h0 = Long.reverse(y0);
        long h1 = Long.reverse(y1);
        long lo0 = Long.reverse(carrylessMultiply(z0, h0));
        long hi0 = carrylessMultiply(x0, y0) << 1;
        long lo1 = Long.reverse(carrylessMultiply(z1, h1));
        long prod1 = carrylessMultiply(x1, y1);
        long hi1 = prod1 << 1;
        long loMid = Long.reverse(carrylessMultiply(z0 ^ z1, h0 ^ h1));
        long mid = carrylessMultiply(x0 ^ x1, y0 ^ y1) << 1 ^ (lo1 ^ hi0 ^ hi1) ^ (prod1 << 63 ^ prod1 << 58);
        // The shifts by 1, 2 and 7, and the matching shifts by 63, 62 and 57, fold the bits beyond
        // 128 back into the two result words.
        x[0] = lo0 ^ (mid >>> 2 ^ (mid >>> 1 ^ mid) ^ mid >>> 7);
        x[1] = mid << 57 ^ (mid << 63 ^ mid << 62)
                ^ (loMid ^ (hi0 ^ lo0 ^ lo1) ^ (hi1 ^ hi1 >>> 1 ^ hi1 >>> 2 ^ hi1 >>> 7));
    }

    /**
     * Same as xorBlock except that y is read starting at xOff, so y needs at least xOff + 16 bytes
     * while x is still read from index 0.
     */
    public static void xorBlockAt(byte[] x, int xOff, byte[] y) {
        int i = 0;
        do {
            x[i] = (byte) (x[i] ^ y[xOff + i]);
            int j = i + 1;
            x[j] = (byte) (x[j] ^ y[j + xOff]);
            int k = i + 2;
            x[k] = (byte) (x[k] ^ y[k + xOff]);
            int l = i + 3;
            x[l] = (byte) (x[l] ^ y[l + xOff]);
            i += 4;
        } while (i < 16);
    }
}
