package app.sync;

import app.flow3.StateHolder;

import com.google.common.base.Optional;

import java.util.Calendar;

/**
 * In-memory {@link StateHolder} that SynchronizerRegistry gives each registered synchronizer: the
 * refresh flag and the time of the last sync live only as long as the process.
 */
public final class CacheStatus implements StateHolder {
    private boolean active;
    private Calendar lastSync;

    @Override
    public synchronized boolean isActive() {
        return active;
    }

    @Override
    public synchronized void begin() {
        active = true;
    }

    @Override
    public synchronized void clear() {
        active = false;
        lastSync = null;
    }

    @Override
    public synchronized void markSynced() {
        lastSync = Calendar.getInstance();
        active = false;
    }

    @Override
    public synchronized Optional peekResult() {
        return Optional.fromNullable(lastSync);
    }
}
