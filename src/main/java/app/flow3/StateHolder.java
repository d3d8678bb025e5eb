/*
 * State contract for the sync flow; SyncManager calls isActive and begin while holding the
 * PreferenceReader's monitor.
 */
package app.flow3;

import com.google.common.base.Optional;

/** Holds sync execution state. */
public interface StateHolder {
    boolean isActive();

    void begin();

    void clear();

    void markSynced();

    Optional peekResult();
}
