/*
 * List view over an ArrayList. add, remove and set check the inherited modifiable flag, increment
 * modCount when they succeed, and throw UnsupportedOperationException when the flag is off; get
 * and size never check the flag. findItem copies the items into a new list whose initial capacity
 * is the requested one. EMPTY is a shared instance locked when the class loads.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;

public final class LockableList2 extends LockableList
{
    /**
     * Shared list whose modifiable flag is cleared in the static block, so every mutator on it
     * throws.
     */
    public static final LockableList2 EMPTY;
    public final ArrayList items;

    public LockableList2() {
        this(new ArrayList(10));
    }

    public LockableList2(final ArrayList items) {
        this.items = items;
    }

    @Override
    public final void add(final int index, final Object item) {
        // The flag is checked before touching items, so a locked list neither changes nor bumps
        // modCount.
        if (modifiable) {
            items.add(index, item);
            ++modCount;
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final LockableList2 findItem(final int capacity) {
        final int size = items.size();
        // capacity must be at least the current size. With 3 items, capacity 2 throws
        // IllegalArgumentException, while capacity 5 returns a new list holding the same 3
        // references in a separate ArrayList.
        if (capacity >= size) {
            final ArrayList parsedList = new ArrayList(capacity);
            parsedList.addAll(items);
            return new LockableList2(parsedList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(final int index) {
        return items.get(index);
    }

    @Override
    public final Object remove(final int index) {
        if (modifiable) {
            final Object remove = items.remove(index);
            ++modCount;
            return remove;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(final int index, final Object item) {
        if (modifiable) {
            final Object update = items.set(index, item);
            ++modCount;
            return update;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return items.size();
    }

    static {
        (EMPTY = new LockableList2()).modifiable = false;
    }
}
