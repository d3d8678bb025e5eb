package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class SecureBigIntegers
{
    public static final BigInteger ZERO = BigInteger.valueOf(0);
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public static final BigInteger THREE = BigInteger.valueOf(3);

    public static final BigInteger hexValue = new BigInteger("", 16);
    public static final int fieldBitLength = BigInteger.valueOf(743).bitLength();

    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random)
    {
        int cmp = min.compareTo(max);
        if (cmp >= 0)
        {
            if (cmp > 0)
            {
                throw new IllegalArgumentException("'min' may not be greater than 'max'");
            }
            return min;
        }

        if (min.bitLength() > max.bitLength() / 2)
        {
            return randomInRange(ZERO, max.subtract(min), random).add(min);
        }

        for (int i = 0; i < 1000; ++i)
        {
            BigInteger x = new BigInteger(1, randomBytes(max.bitLength(), random));
            if (x.compareTo(min) >= 0 && x.compareTo(max) <= 0)
            {
                return x;
            }
        }

        return new BigInteger(1, randomBytes(max.subtract(min).bitLength() - 1, random)).add(min);
    }

    public static byte[] randomBytes(int bitLength, SecureRandom random)
    {
        if (bitLength < 1)
        {
            throw new IllegalArgumentException("bitLength must be at least 1");
        }

        int bytes = (bitLength + 7) / 8;
        byte[] result = new byte[bytes];

        random.nextBytes(result);

        // Strip unwanted high-bits
        result[0] &= (byte) (255 >>> (bytes * 8 - bitLength));

        return result;
    }
}
