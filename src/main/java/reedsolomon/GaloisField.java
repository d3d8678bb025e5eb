package reedsolomon;

import io.sentry.internal.debugmeta.c_2;

/**
 * The Galois field GF(size) that Reed-Solomon decoding works in, built from a primitive
 * polynomial: exp and log tables, the zero and one polynomials, and the generator base (the
 * exponent of the first root of the generator polynomial).
 */
public final class GaloisField {
    /** GF(64) with primitive x^6 + x + 1 and generator base 1, the field of the scanned codes. */
    public static final GaloisField DEFAULT_FIELD = new GaloisField(0x43, 64, 1);
    public static final GaloisField DEFAULT = DEFAULT_FIELD;

    public final int[] expTable;
    public final int[] logTable;
    public final c_2 zero;
    public final c_2 one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new c_2(this, new int[]{0});
        one = new c_2(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }
}
