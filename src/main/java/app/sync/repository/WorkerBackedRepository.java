/*
 * An abstract card repository that delegates reads and clearing to a ClearableDependencies holder
 * and hands out one SyncManager per ResourceCache. get looks up a card by key in the holder's
 * primary store and maps it, getAll loads every entity, and clear empties the holder. getPresenter
 * builds the SyncManager on its first call from the cache's logger, scheduler, clock, listener and
 * store. It stores the manager in the cache's entries field and reuses it afterwards.
 */
package app.sync.repository;

import app.cache3.ResourceCache;
import app.di.auth.ClearableDependencies;
import app.flow3.SyncManager;
import app.identity2.CardEntity;
import app.identity3.IdentityTaskRunner;
import app.login.crypto.PreferenceReader;
import app.merchants.MappingFunction;
import app.monitor.CacheCleaner;
import app.network.monitor.ClockProvider;
import app.observer.AbstractObservable;
import app.security.push.ProcessingHandler;
import config.sync.EncryptedSyncStore;
import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;
import com.google.common.base.Optional;
import java.util.ArrayList;
import org.slf4j.Logger;
import kotlin.jvm.internal.Intrinsics;
import session.DefaultNavigationHost;
import ui.CardStore;

public abstract class WorkerBackedRepository<T>
extends AbstractObservable
implements Repository<T>,
PresenterProvider,
CacheCleaner {
    public final ClearableDependencies repository;
    public final ResourceCache holder;

    public WorkerBackedRepository(ClearableDependencies clearableDependencies, ResourceCache resourceCache) {
        super(5);
        this.repository = clearableDependencies;
        this.holder = resourceCache;
    }

    @Override
    public final SyncManager getPresenter() {
        ResourceCache resourceCache = this.holder;
        AbstractObservable abstractObservable;
        // Locking on the cache makes the check and the creation one step. Concurrent callers then
        // get the same instance, and the observer is added only once.
        synchronized (resourceCache) {
            SyncManager syncManager = (SyncManager) resourceCache.entries;
            if (syncManager == null) {
                Logger logger = (Logger)resourceCache.logger;
                BackgroundWorkerScheduler workManager = (BackgroundWorkerScheduler)resourceCache.workManager;
                ClockProvider timeProvider = (ClockProvider)resourceCache.timeProvider;
                Object secondaryLock = resourceCache.listener;
                // The cache's listener is used twice: as the dependencies given to
                // ProcessingHandler, and through its tertiary field as the encrypted store behind
                // the PreferenceReader.
                ProcessingHandler processingHandler = new ProcessingHandler(logger, (ClearableDependencies)secondaryLock, (DefaultNavigationHost)resourceCache.store);
                secondaryLock = ((ClearableDependencies)secondaryLock).tertiary;
                // A null logger or scheduler throws here, before anything is stored in entries.
                Intrinsics.checkNotNullParameter(logger, "logger");
                Intrinsics.checkNotNullParameter(workManager, "workManager");
                syncManager = new SyncManager(logger, workManager, timeProvider, processingHandler, new PreferenceReader((EncryptedSyncStore)secondaryLock));
                resourceCache.entries = syncManager;
                abstractObservable = syncManager;
                // Added only when the manager is first built, so each instance carries a single
                // such observer.
                abstractObservable.addObserver(new IdentityTaskRunner((DefaultNavigationHost)resourceCache.store, 1));
            }
            abstractObservable = (SyncManager) resourceCache.entries;
        }
        return (SyncManager)abstractObservable;
    }

    @Override
    public final void clear() {
        this.repository.clear();
    }

    @Override
    public final Optional get(String string) {
        // A missing card yields an absent Optional, and MappingFunction runs only on a present
        // value.
        return ((CardStore) this.repository.primary).findBy(CardEntity.KEY, string).transform(new MappingFunction(3));
    }

    @Override
    public final ArrayList getAll() {
        return this.repository.loadEntities();
    }
}
