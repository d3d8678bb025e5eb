package app.login.crypto;

import app.error.ApiException;
import app.flow3.StateHolder;
import app.flow3.SyncStatus;

import java.util.Calendar;

/**
 * SyncManager's sync state: whether a sync runs and how the last one failed are kept here (the
 * manager sets them under this object's monitor); the time of the last sync comes from the store.
 */
public final class PreferenceReader {
    public final StateHolder stateHolder;
    public boolean inProgress;
    public ApiException lastError;

    public PreferenceReader(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    /** The current status, as a state's value. */
    public final SyncStatus getValue() {
        return getStatus();
    }

    public final synchronized SyncStatus getStatus() {
        return new SyncStatus(this.inProgress, (Calendar) this.stateHolder.peekResult().orNull(), this.lastError);
    }
}
