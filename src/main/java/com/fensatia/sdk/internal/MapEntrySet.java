/*
 * Entry-set view over a backing map whose type is chosen by kind. For kind 0, a BoundedSortedMap,
 * add, remove, contains, clear and size act directly on the map. Any other kind is a Kotlin
 * MapBuilder, served by AbstractSet's defaults plus MapBuilder's entries iterator and size.
 * Changes made through the view reach the backing map.
 */
package com.fensatia.sdk.internal;

import kotlin.collections.builders.MapBuilder;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Entry set of either a SortedArrayMap (kind 0) or a CompactMap (any other kind).
public final class MapEntrySet extends AbstractSet {
    public final int kind;
    public final Map backingMap;

    public MapEntrySet(final int kind, final Map backingMap) {
        this.kind = kind;
        this.backingMap = backingMap;
    }

    @Override
    public boolean add(Object obj) {
        switch (kind) {
            case 0: {
                final Map.Entry entry = (Map.Entry) obj;

                // An entry already present, with the same key and an equal value, returns false
                // and leaves the map unchanged; a different value for an existing key still goes
                // to insert.
                if (this.contains(entry)) {
                    return false;
                } else {
                    // Keys must be Comparable, or this cast throws ClassCastException.
                    Comparable key = (Comparable) entry.getKey();
                    Object value = entry.getValue();

                    ((BoundedSortedMap) this.backingMap).insert(key, value);
                    return true;
                }
            }
            default:
                // AbstractCollection.add throws UnsupportedOperationException, so entries cannot
                // be added through this view for this kind.
                return super.add(obj);
        }
    }

    @Override
    public void clear() {
        switch (kind) {
            case 0:
                ((BoundedSortedMap) this.backingMap).clear();
                return;
            default:
                // AbstractCollection.clear removes the entries one at a time through the iterator.
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                Object entryKey = entry.getKey();
                Object current = ((BoundedSortedMap) this.backingMap).get(entryKey);
                Object value = entry.getValue();
                // An entry matches when the map's value for its key equals the entry's value, with
                // null counting as equal to null.
                return current == value || current != null && current.equals(value);
            }
            default:
                // AbstractCollection.contains scans the iterator, so the cost grows with size.
                return super.contains(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new ArrayMapIterator((BoundedSortedMap) this.backingMap);
            default:
                return new MapBuilder.EntriesItr((MapBuilder) this.backingMap);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (kind) {
            case 0: {
                final Map.Entry entry = (Map.Entry) obj;
                // Removal needs the value to match as well, so a key mapped to a different value
                // stays in place.
                if (this.contains(entry)) {
                    ((BoundedSortedMap) this.backingMap).remove(entry.getKey());
                    return true;
                } else {
                    return false;
                }
            }
            default:
                // AbstractCollection.remove finds the entry by iterating and then removes it
                // through the iterator.
                return super.remove(obj);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((BoundedSortedMap) this.backingMap).size();
            default:
                return ((MapBuilder) this.backingMap).size();
        }
    }
}
