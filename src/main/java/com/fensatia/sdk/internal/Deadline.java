package com.fensatia.sdk.internal;

/** A point in time (epoch milliseconds) at which something becomes due. */
public interface Deadline {
    long values();
}
