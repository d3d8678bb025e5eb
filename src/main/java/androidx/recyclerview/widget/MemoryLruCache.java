package androidx.recyclerview.widget;

import android.util.LruCache;

/**
 * The app's in-memory LRU cache (the app's code, in this package by R8's choice): k puts, l
 * removes and o trims to a size (-1 empties it).
 */
public class MemoryLruCache extends LruCache<String, Object> {
    public MemoryLruCache(int maxSize) {
        super(maxSize);
    }

    public final Object k(String key, Object value) {
        return put(key, value);
    }

    public final Object l(String key) {
        return remove(key);
    }

    public final void o(int maxSize) {
        trimToSize(maxSize);
    }
}
