package com.fensatia.sdk.internal;

/**
 * Both constructors leave sequenceNumber at zero; the int variant argument is ignored.
 */
public final class SequenceCounter {
    public long sequenceNumber;

    public SequenceCounter() {}

    public SequenceCounter(int variant) {}
}
