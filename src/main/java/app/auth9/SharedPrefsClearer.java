/*
 * Implements CacheCleaner by removing every entry from one SharedPreferences file; apply writes
 * the removal to disk asynchronously.
 */
package app.auth9;

import android.content.SharedPreferences;

import app.monitor.CacheCleaner;

public final class SharedPrefsClearer implements CacheCleaner {
    public final SharedPreferences prefs;

    public SharedPrefsClearer(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void clear() {
        prefs.edit().clear().apply();
    }
}
