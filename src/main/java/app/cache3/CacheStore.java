/*
 * Abstract cache backing: subclasses load values by key, store serialized values (which may throw
 * ApiException) and create a per-key sync observer.
 */
package app.cache3;

import app.error.ApiException;
import app.monitor.CacheCleaner;
import config.sync.EncryptedSyncStore;

public abstract class CacheStore implements CacheCleaner {

    public abstract Object load(Object key);

    public abstract void put(Object serialized) throws ApiException;

    public abstract EncryptedSyncStore createObserver(Object key);
}
