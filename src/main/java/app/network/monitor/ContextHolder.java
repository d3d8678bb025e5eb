package app.network.monitor;

import android.content.Context;

/**
 * Holds the application context; the storage definition hands it to CompatHelpers as the session
 * store's TimeSource.
 */
public final class ContextHolder implements TimeSource {
    public Context context;
}
