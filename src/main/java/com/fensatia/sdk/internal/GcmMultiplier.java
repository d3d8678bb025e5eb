/*
 * Multiplies a 16-byte block in place in the GCM field, using a precomputed table with one row per
 * byte value. The multiplier table must hold 256 rows of at least two longs before gfMultiply is
 * called.
 */
package com.fensatia.sdk.internal;

public final class GcmMultiplier implements Multiplier
{
    public byte[] H;
    public long[][] multiplier;

    public GcmMultiplier()
    {
    }

    /**
     * multiply H by x
     */
    public final void gfMultiply(byte[] x)
    {
        long[] data = multiplier[x[15] & 0xFF];
        long z0 = data[0], z1 = data[1];
        // Walks from byte 15 down to byte 0, shifting the 128-bit accumulator right by 8 bits each
        // step. The bits that fall off, held in c, are folded back in with shifts of 0, 1, 2 and
        // 7.
        for (int i = 14; i >= 0; --i)
        {
            data = multiplier[x[i] & 0xFF];
            long c = z1 << 56;
            z1 = data[1] ^ ((z1 >>> 8) | (z0 << 56));
            z0 = data[0] ^ (z0 >>> 8) ^ c ^ (c >>> 1) ^ (c >>> 2) ^ (c >>> 7);
        }
        // The result is written back over x as four big-endian ints, so the input block is
        // overwritten.
        ByteWriter.writeInt(x, (int) (z0 >>> 32), 0);
        ByteWriter.writeInt(x, (int) (z0 & 0xffffffffL), 4);
        ByteWriter.writeInt(x, (int) (z1 >>> 32), 8);
        ByteWriter.writeInt(x, (int) (z1 & 0xffffffffL), 12);
    }

    public GcmMultiplier(int i)
    {
    }
}
