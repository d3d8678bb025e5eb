package com.fensatia.sdk.internal;

/**
 * Mutable counter with no behaviour of its own.
 */
public final class CounterHolder {
    public int count;
}
