package com.fensatia.sdk.internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps up to "capacity" entries in a sorted list; further entries go to a sorted overflow map.
public final class BoundedSortedMap extends AbstractMap {
    public BoundedSortedMap(int i) {
        readOnly = false;
        capacity = i;
        entries = Collections.emptyList();
        overflow = Collections.emptyMap();
    }

    // Returns the index of the key in the sorted list, or -(insertion point + 1) if absent.
    public final int binarySearch(Comparable comparable) {
        int k1 = entries.size();
        int k = k1 - 1;
        if (k >= 0) {
            int j2 = comparable.compareTo(((ArrayMapEntry) entries.get(k)).key);
            if (j2 > 0) {
                return -(k1 + 1);
            }
            if (j2 == 0) {
                return k;
            }
        }
        int l;
        for (l = 0; l <= k; ) {
            int i2 = l + k;
            int j1 = i2 / 2;
            int i1 = comparable.compareTo(((ArrayMapEntry) entries.get(j1)).key);
            if (i1 < 0) {
                k = j1 - 1;
            } else {
                if (i1 <= 0) {
                    return j1;
                }
                l = j1 + 1;
            }
        }
        return -(l + 1);
    }

    public final SortedMap overflowMap() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap();
        }
        return (SortedMap) overflow;
    }

    @Override
    public final void clear() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || overflow.containsKey(comparable);
    }

    // Removes the list entry at the index and refills the list from the overflow map.
    public final Object removeAt(int i) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        Object value = ((ArrayMapEntry) entries.remove(i)).value;
        if (!overflow.isEmpty()) {
            Iterator iterator = overflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            entries.add(new ArrayMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return value;
    }

    @Override
    public final Set entrySet() {
        if (entrySetCache == null) {
            entrySetCache = new MapEntrySet(0, this);
        }
        return entrySetCache;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundedSortedMap)) {
            return super.equals(obj);
        }
        BoundedSortedMap that = (BoundedSortedMap) obj;
        int k = size();
        if (k != that.size()) {
            return false;
        }
        int j = entries.size();
        if (j != that.entries.size()) {
            Set entrySet1 = entrySet();
            Set entrySet2 = that.entrySet();
            return entrySet1.equals(entrySet2);
        }
        for (int i = 0; i < j; i++) {
            Map.Entry entry1 = (Map.Entry) entries.get(i);
            Map.Entry entry2 = (Map.Entry) that.entries.get(i);
            if (!entry1.equals(entry2)) {
                return false;
            }
        }
        equal = j == k;
        if (!equal) {
            Map map1;
            Map map2;
            map1 = overflow;
            map2 = that.overflow;
            return map1.equals(map2);
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int i = binarySearch(comparable);
        if (i >= 0) {
            return ((ArrayMapEntry) entries.get(i)).value;
        }
        return overflow.get(comparable);
    }

    @Override
    public final int hashCode() {
        int j = entries.size();
        int i = 0;
        for (int k = 0; k < j; k++) {
            i += ((ArrayMapEntry) entries.get(k)).hashCode();
        }
        return overflow.size() > 0 ? i + overflow.hashCode() : i;
    }

    public final Object insert(Comparable key, Object value) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        int i = binarySearch(key);
        if (i >= 0) {
            return ((ArrayMapEntry) entries.get(i)).setValue(value);
        }
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList(capacity);
        }
        int j = -(i + 1);
        if (j >= capacity) {
            return overflowMap().put(key, value);
        }
        if (entries.size() == capacity) {
            int k = capacity;
            ArrayMapEntry entry = (ArrayMapEntry) entries.remove(k - 1);
            overflowMap().put(entry.key, entry.value);
        }
        entries.add(j, new ArrayMapEntry(this, key, value));
        return null;
    }

    @Override
    public final Object put(Object obj, Object obj1) {
        return insert((FieldDescriptor) obj, obj1);
    }

    @Override
    public final Object remove(Object obj) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        Comparable comparable = (Comparable) obj;
        int i = binarySearch(comparable);
        if (i >= 0) {
            return removeAt(i);
        }
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return entries.size() + overflow.size();
    }

    public final int capacity;
    public List entries;
    public volatile MapEntrySet entrySetCache;
    public Map overflow;
    /** Set once the map has been frozen; it takes no more changes. */
    public boolean immutable;
    public boolean readOnly;
}
