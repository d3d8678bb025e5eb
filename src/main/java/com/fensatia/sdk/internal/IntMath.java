package com.fensatia.sdk.internal;

/** Integer helpers. */
public final class IntMath {
    public static final class Ops {
        /** The number of groups of size that hold value items beyond the first offset: (value - offset) / size + add. */
        public static int evaluate(int value, int offset, int size, int add) {
            return (value - offset) / size + add;
        }
    }
}
