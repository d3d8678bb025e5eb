package com.fensatia.sdk.internal;

/** Word arithmetic of the 256-bit field code (AppUtils.square). */
public final class BitOps {
    private BitOps() {
    }

    /** a * b + c + d; with 32-bit unsigned inputs the result fits an unsigned 64-bit value. */
    public static long multiplyAdd(long a, long b, long c, long d) {
        return a * b + c + d;
    }

    /** Counter step (a - b - c) mod m, as V1_2.r. */
    public static int subMod(int a, int b, int c, int m) {
        return V1_2.r(a, b, c, m);
    }

    /** Counter step (a - b - c) mod m, as V1_2.r. */
    public static int subtractMod(int a, int b, int c, int m) {
        return V1_2.r(a, b, c, m);
    }

    /** Counter step (a - b - c) mod m, as V1_2.r. */
    public static int diffMod(int a, int b, int c, int m) {
        return V1_2.r(a, b, c, m);
    }

    /** Counter step (a - b - c) mod m, as V1_2.r. */
    public static int mixMod(int a, int b, int c, int m) {
        return V1_2.r(a, b, c, m);
    }

    /** Counter step (a + b) mod m, as V1_2.b. */
    public static int addMod(int a, int b, int c, int m) {
        return V1_2.b(a, b, c, m);
    }

    /** Counter step (a + b) mod m, as V1_2.b. */
    public static int sumMod(int a, int b, int c, int m) {
        return V1_2.b(a, b, c, m);
    }

    /** Counter step (a + b) mod m, as V1_2.b. */
    public static int foldMod(int a, int b, int c, int m) {
        return V1_2.b(a, b, c, m);
    }

    /**
     * Stands in for the column step of the code's own hidden-string decoders (KeyStoreHelper2),
     * which the tree doesn't hold: it decodes nothing and returns the index unchanged.
     */
    public static int rotateIndex(int index, char size, int step, char modulus) {
        return index;
    }

    /**
     * Stands in for the same decoder step under the name that EnvironmentChecker3 calls: it
     * decodes nothing and returns the offset unchanged.
     */
    public static int mix(int offset, char size, int step, char modulus) {
        return offset;
    }
}
