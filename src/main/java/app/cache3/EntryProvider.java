package app.cache3;

import app.flow3.SyncManager;

/**
 * Provides the {@link SyncManager} entry for a given key.
 */
public interface EntryProvider<K> {

    SyncManager getEntry(Object key);
}
