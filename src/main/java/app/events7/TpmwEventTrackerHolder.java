package app.events7;

import app.coroutines2.ExceptionKey;

public abstract class TpmwEventTrackerHolder {
    /**
     * A single shared handler, created once when this class is initialised.
     */
    public static final TpmwEventTracker tracker;

    static {
        ExceptionKey key = ExceptionKey.INSTANCE;
        tracker = new TpmwEventTracker(key);
    }
}
