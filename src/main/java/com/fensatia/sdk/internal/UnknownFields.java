package com.fensatia.sdk.internal;

import java.util.Arrays;

/**
 * Fields read from the wire that the message does not know, kept as parallel tag and value
 * arrays. DEFAULT_INSTANCE is the shared empty set.
 */
public final class UnknownFields {
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0]);
    public final int count;
    public final int[] tags;
    public final Object[] objects;

    public UnknownFields(int count, int[] tags, Object[] objects) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields) o;
        return count == other.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(other.tags, other.count))
                && Arrays.deepEquals(Arrays.copyOf(objects, count), Arrays.copyOf(other.objects, other.count));
    }

    @Override
    public int hashCode() {
        return ((527 + count) * 31 + Arrays.hashCode(Arrays.copyOf(tags, count))) * 31
                + Arrays.deepHashCode(Arrays.copyOf(objects, count));
    }
}
