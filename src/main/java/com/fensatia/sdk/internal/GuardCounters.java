package com.fensatia.sdk.internal;

/** The flow counters that IntValueMessage advances. */
public final class GuardCounters {
    public static int cursor;
    public static int index = 1;
}
