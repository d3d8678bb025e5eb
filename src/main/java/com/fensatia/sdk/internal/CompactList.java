package com.fensatia.sdk.internal;

import java.util.List;
import java.util.RandomAccess;

/**
 * Index access is expected to be constant time, as RandomAccess promises.
 */
public interface CompactList<E> extends List<E>, RandomAccess {

    void flush();

    LockableList2 findItem(int i);

    boolean values();

    // The names some SDK callers use: makeImmutable = flush, copyWithCapacity = findItem, isMutable = values.
    default void makeImmutable() {
        flush();
    }

    default LockableList2 copyWithCapacity(int capacity) {
        return findItem(capacity);
    }

    default boolean isMutable() {
        return values();
    }
}
