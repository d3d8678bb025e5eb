package com.fensatia.sdk.internal;

/**
 * Both constructors leave sequence2 at zero; the int variant argument is ignored.
 */
public final class SequenceCounter {
    public long sequence2;

    public SequenceCounter() {}

    public SequenceCounter(int variant) {}
}
