package com.fensatia.sdk.internal;

/** Word arithmetic of the 256-bit field code (AppUtils.square). */
public final class BitOps {
    private BitOps() {
    }

    /** a * b + c + d; with 32-bit unsigned inputs the result fits an unsigned 64-bit value. */
    public static long multiplyAdd(long a, long b, long c, long d) {
        return a * b + c + d;
    }
}
