package com.fensatia.sdk.internal;

/** The flow counters that SyncRequestTask advances while it loads tokens. */
public final class DeadlineFactory {
    public static int seed;
    public static int state = 1;
}
