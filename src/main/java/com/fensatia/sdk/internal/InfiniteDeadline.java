/*
 * Deadline that never expires: values always returns Long.MAX_VALUE, so any current time stays
 * below it.
 */
package com.fensatia.sdk.internal;

public final class InfiniteDeadline implements Deadline {
    public static int flowState;

    public InfiniteDeadline() {}

    @Override
    public long values() {
        flowState = ((flowState + 33) % 128 + 69) % 128;
        return Long.MAX_VALUE;
    }

    public InfiniteDeadline(int mode) {}
}
