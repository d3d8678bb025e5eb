package com.fensatia.sdk.internal;

/** Branch counters shared by classes that vary their control flow. */
public final class SharedCounters {
    public static int primary;
    public static int secondary = 1;
}
