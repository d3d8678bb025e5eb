package app.cache3;

import android.content.Context;
import android.os.Handler;

import app.error.ApiException;
import app.flow3.Syncer;

import org.slf4j.Logger;

/**
 * Holder merged from several small classes, each using its own fields:
 * the sync of one cache entry (ResourceCache hands it to the entry's SyncManager: key, store,
 * listener, logger), a device-name lookup request (context, handler, codename, model), the pager of
 * a page callback, and the content views of the transactions widget (rootView, retryButton,
 * syncStateView, recyclerView; the other transaction screens read the same views as mainView and
 * actionView).
 */
public final class LoaderContext implements Syncer {
    public Logger logger;
    public Object key;
    public Object store;
    public Object listener;

    public Context context;
    public Handler handler;
    public String codename;
    public String model;

    public Object pager;

    public final Object rootView;
    public final Object retryButton;
    public final Object syncStateView;
    public final Object recyclerView;

    public LoaderContext() {
        this(null, null, null, null);
    }

    public LoaderContext(Object rootView, Object retryButton, Object syncStateView, Object recyclerView) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.syncStateView = syncStateView;
        this.recyclerView = recyclerView;
    }

    /** Refreshes the entry: the store fetches the data for the key and saves it; the listener hears of it. */
    @Override
    public void sync() throws ApiException {
        if (logger != null) {
            logger.debug("Synchronizing cache entry {}", key);
        }
        ((CacheStore) store).put(key);
        ((CacheListener) listener).onAdded(key);
    }

    public Object getMainView() {
        return rootView;
    }

    public Object getActionView() {
        return syncStateView;
    }
}
