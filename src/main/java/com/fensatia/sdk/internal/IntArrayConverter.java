package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * Helper for converting unsigned BigInteger to int[] vector.
 */
public abstract class IntArrayConverter {
    /**
     * Convert a BigInteger into an int[] vector of a given length.
     *
     * @param bitLength the bit length the output should be able to hold.
     * @param m         the BigInteger to be converted
     * @return an int vector of (bitLength + 31) / 32 words encoding m.
     * @throws IllegalArgumentException if m is negative, or won't fit in bitLength bits.
     */
    public static int[] toIntArray(int bitLength, BigInteger m)
    {
        if (m.signum() < 0 || m.bitLength() > bitLength)
        {
            throw new IllegalArgumentException();
        }

        int[] res = new int[(bitLength + 31) >> 5];
        for (int i = 0; i < res.length; ++i)
        {
            res[i] = m.intValue();
            m = m.shiftRight(32);
        }

        return res;
    }
}
