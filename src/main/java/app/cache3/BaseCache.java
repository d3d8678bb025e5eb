package app.cache3;

import app.flow3.SyncManager;
import app.flow3.SyncStatus;
import app.monitor.CacheCleaner;
import app.observer.AbstractObservable;

/**
 * Base class of the caches. Values are read from a {@link CacheStore};
 * the {@link SyncManager} of each key is obtained from a {@link ResourceCache}.
 */
public abstract class BaseCache<T, K> extends AbstractObservable
        implements CacheReader<T, K>, EntryProvider<K>, CacheCleaner {

    public final ResourceCache loader;
    public final CacheStore store;

    public BaseCache(ResourceCache loader, CacheStore store) {
        super(5);
        this.loader = loader;
        this.store = store;
    }

    @Override
    public final SyncStatus getMetadata(Object key) {
        return loader.getOrLoad(key).syncState.getStatus();
    }

    @Override
    public final void clear() {
        store.clear();
    }

    @Override
    public final Object get(Object key) {
        return store.load(key);
    }

    @Override
    public final SyncManager getEntry(Object key) {
        return loader.getOrLoad(key);
    }
}
