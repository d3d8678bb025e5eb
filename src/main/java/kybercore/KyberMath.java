package kybercore;

import java.lang.reflect.Field;

import kyber.PolyVector;

/**
 * Arithmetic of the Kyber (ML-KEM) polynomial ring Z_3329[X]/(X^256 + 1) that kyber.PolyVector
 * runs on: the transform's twiddle factors, Montgomery reduction, the base multiplication of the
 * transform domain and centred binomial sampling. The twiddle tables are the served
 * BouncyCastle's own (its ML-KEM Ntt keeps them in a package-private class; they are read here by
 * reflection).
 */
public final class KyberMath {
    /** The modulus q. */
    public static final int Q = 3329;
    /** q^-1 mod 2^16. */
    public static final int Q_INV = 62209;

    public static final short[] zetas = table("nttZetas");
    public static final short[] zetasInv = table("nttZetasInv");

    private KyberMath() {
    }

    private static short[] table(String name) {
        try {
            Field field = Class.forName("org.bouncycastle.pqc.crypto.mlkem.Ntt").getDeclaredField(name);
            field.setAccessible(true);
            return (short[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** a * 2^-16 mod q, for |a| < q * 2^15; the result lies in (-q, q). */
    public static short montgomeryReduce(int a) {
        short u = (short) (a * Q_INV);
        int t = u * Q;
        t = a - t;
        t >>= 16;
        return (short) t;
    }

    /**
     * Multiplies a0 + a1 X by b0 + b1 X modulo X^2 - zeta and writes the two coefficients into p
     * at offset and offset + 1.
     */
    public static void basemul(PolyVector p, int offset, short a0, short a1, short b0, short b1, short zeta) {
        short[] r = (short[]) p.data;
        short r0 = montgomeryReduce(a1 * b1);
        r0 = montgomeryReduce(r0 * zeta);
        r0 = (short) (r0 + montgomeryReduce(a0 * b0));
        short r1 = montgomeryReduce(a0 * b1);
        r1 = (short) (r1 + montgomeryReduce(a1 * b0));
        r[offset] = r0;
        r[offset + 1] = r1;
    }

    /**
     * Samples the 256 coefficients of p from the centred binomial distribution with parameter eta
     * (2 or 3), reading 64 * eta bytes of buf: each coefficient is the difference of two sums of
     * eta bits.
     */
    public static void samplePolyCbd(PolyVector p, byte[] buf, int eta) {
        short[] r = (short[]) p.data;
        if (eta == 3) {
            for (int i = 0; i < 256 / 4; i++) {
                long t = littleEndian(buf, 3 * i, 3);
                long d = t & 0x00249249;
                d += (t >> 1) & 0x00249249;
                d += (t >> 2) & 0x00249249;
                for (int j = 0; j < 4; j++) {
                    short a = (short) ((d >> (6 * j)) & 0x7);
                    short b = (short) ((d >> (6 * j + 3)) & 0x7);
                    r[4 * i + j] = (short) (a - b);
                }
            }
        } else {
            for (int i = 0; i < 256 / 8; i++) {
                long t = littleEndian(buf, 4 * i, 4);
                long d = t & 0x55555555;
                d += (t >> 1) & 0x55555555;
                for (int j = 0; j < 8; j++) {
                    short a = (short) ((d >> (4 * j)) & 0x3);
                    short b = (short) ((d >> (4 * j + 2)) & 0x3);
                    r[8 * i + j] = (short) (a - b);
                }
            }
        }
    }

    private static long littleEndian(byte[] buf, int offset, int length) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            value |= (long) (buf[offset + i] & 0xff) << (8 * i);
        }
        return value;
    }
}
