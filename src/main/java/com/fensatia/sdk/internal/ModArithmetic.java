package com.fensatia.sdk.internal;

/** Arithmetic of the branch counters. */
public final class ModArithmetic {
    private ModArithmetic() {
    }

    /** (a - b - c) mod m. */
    public static int differenceMod(int a, int b, int c, int m) {
        return (a - b - c) % m;
    }

    /** (a + b * c) mod m. */
    public static int sumMod(int a, int b, int c, int m) {
        return (a + b * c) % m;
    }
}
