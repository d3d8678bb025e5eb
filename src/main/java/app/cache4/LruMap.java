package app.cache4;

import app.cache.CacheConfig;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that drops its eldest entry once it holds more than the configured maximum
public final class LruMap extends LinkedHashMap {
    public final CacheConfig config;

    public LruMap(CacheConfig cacheConfig, int initialCapacity) {
        // true selects access order, so each get moves an entry to the tail and eviction removes
        // the least recently used entry.
        super(initialCapacity, 0.75f, true);
        this.config = cacheConfig;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        // This runs after each put. With maxEntries 3, the fourth distinct put drops one entry.
        return size() > this.config.maxEntries;
    }
}
