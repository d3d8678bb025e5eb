package com.fensatia.sdk.internal;

/** Arithmetic of the branch counters. */
public final class CounterMath {
    private CounterMath() {
    }

    /** (a - b * c) mod m. */
    public static int reduce(int a, int b, int c, int m) {
        return (a - b * c) % m;
    }
}
