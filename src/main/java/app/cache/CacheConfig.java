package app.cache;

/**
 * Settings of a small LRU cache: how many entries it keeps and the map that holds them (an
 * app.cache4.LruMap, which evicts past maxEntries).
 */
public final class CacheConfig {
    public final int kind;
    public int maxEntries;
    public Object cache;

    /** unused is the constructor marker the callers pass; kind tells the callers' caches apart. */
    public CacheConfig(byte unused, int kind) {
        this.kind = kind;
    }
}
