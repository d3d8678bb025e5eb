package com.fensatia.sdk.internal;

/** Arithmetic of the branch counters. */
public final class Modular {
    private Modular() {
    }

    /** (a - b - c) mod m. */
    public static int combine(int a, int b, int c, int m) {
        return (a - b - c) % m;
    }
}
