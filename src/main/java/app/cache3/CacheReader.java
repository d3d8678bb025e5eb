package app.cache3;

import app.flow3.SyncStatus;

/**
 * Read access to a cache by key.
 */
public interface CacheReader<T, K> {

    SyncStatus getMetadata(Object key);

    Object get(Object key);
}
