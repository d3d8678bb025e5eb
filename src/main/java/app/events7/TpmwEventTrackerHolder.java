/*
 * Holds one shared TpmwEventTracker, registered under CoroutineExceptionHandler.Key and created
 * when this class initializes.
 */
package app.events7;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class TpmwEventTrackerHolder {
    public static final TpmwEventTracker tracker;

    static {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        tracker = new TpmwEventTracker(key);
    }
}
