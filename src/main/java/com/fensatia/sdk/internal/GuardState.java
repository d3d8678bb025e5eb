package com.fensatia.sdk.internal;

/**
 * Holds two mutable static ints that every caller in the process shares.
 */
public abstract class GuardState {
    public static int guardCount;
    public static int guardMask;
}
