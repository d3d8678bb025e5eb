package com.fensatia.sdk.internal;

/** Arithmetic of the branch counters. */
public final class FlowArithmetic {
    private FlowArithmetic() {
    }

    /** (a - b - c) mod m. */
    public static int subtractMod(int a, int b, int c, int m) {
        return (a - b - c) % m;
    }

    /** (a + b * c) mod m. */
    public static int addMod(int a, int b, int c, int m) {
        return (a + b * c) % m;
    }
}
