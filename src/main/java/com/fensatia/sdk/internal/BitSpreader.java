/*
 * Rearranges the bits of one 64-bit value through five masked delta swaps, with shifts of 16, 8,
 * 4, 2 and 1, then writes two masked words into the caller's array.
 */
package com.fensatia.sdk.internal;

public final class BitSpreader {
    // Spreads the bits of x into two words, each masked to the odd bit positions.
    public static void spreadBits(int outOff, long x, long[] out) {
        long x2 = x;
        long t = ((x2 >>> 16) ^ x2) & 0xffff0000L;
        long x3 = x2 ^ (t ^ (t << 16));
        long t2 = ((x3 >>> 8) ^ x3) & 0xff000000ff00L;
        long x4 = x3 ^ (t2 ^ (t2 << 8));
        long t3 = ((x4 >>> 4) ^ x4) & 0xf000f000f000f0L;
        long x5 = x4 ^ (t3 ^ (t3 << 4));
        long t4 = ((x5 >>> 2) ^ x5) & 868082074056920076L;
        long x6 = x5 ^ (t4 ^ (t4 << 2));
        long t5 = ((x6 >>> 1) ^ x6) & 2459565876494606882L;
        long x7 = x6 ^ (t5 ^ (t5 << 1));
        // out must have room at outOff and outOff + 1; the second word is x7 shifted up one place
        // under the same mask, so it holds the bits the first word drops.
        out[outOff] = -6148914691236517206L & x7;
        out[outOff + 1] = (x7 << 1) & -6148914691236517206L;
    }
}
