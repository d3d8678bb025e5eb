package app.cache;

import app.monitor.AppResetManager;
import app.monitor.CacheCleaner;
import app.rating.events.CardHolder;
import app.rating.events.ValueStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.slf4j.LoggerFactory;

/**
 * The in-app rating caches: the card timestamp holder and the event store. It registers with the
 * app resetter, so an app reset clears both, and its definition clears them when the database
 * needs recovery.
 */
public final class CacheStore implements CacheCleaner {
    public final Lazy logger = LazyKt.lazy(() -> LoggerFactory.getLogger(CacheStore.class));
    public final CardHolder cardHolder;
    public final ValueStore eventStore;
    public final DatabaseRecovery databaseRecovery;

    public CacheStore(AppResetManager appResetter, CardHolder cardHolder, ValueStore eventStore, DatabaseRecovery databaseRecovery) {
        this.cardHolder = cardHolder;
        this.eventStore = eventStore;
        this.databaseRecovery = databaseRecovery;
        appResetter.register(this);
    }

    @Override
    public final void clear() {
        this.cardHolder.clear();
        // ValueStore.value deletes every stored event.
        this.eventStore.getValue();
    }
}
