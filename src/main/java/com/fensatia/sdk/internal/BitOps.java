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
}
