/*
 * Mutable holder for a long array; the int constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

public final class LongArrayHolder implements SdkMarker {
    public long[] values;

    public LongArrayHolder() {
    }

    public LongArrayHolder(int i) {
    }
}
