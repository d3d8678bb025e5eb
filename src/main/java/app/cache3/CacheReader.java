package app.cache3;

import app.flow3.SyncStatus;

/**
 * Read access to a cache by key.
 */
public interface CacheReader<T, K> {

    SyncStatus getMetadata(Object key);

    Object get(Object key);

    /** getMetadata, under the names the card settings stores call. */
    default SyncStatus getSyncStatus(Object key) {
        return getMetadata(key);
    }

    default SyncStatus syncStatus(Object key) {
        return getMetadata(key);
    }
}
