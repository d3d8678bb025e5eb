/*
 * Keeps one boolean in SharedPreferences under a single fixed key, behind the PersistedFlag
 * operations. setFlag stores false and clear stores true, and get defaults to true when nothing
 * was written, so a store that was never touched reads the same as a cleared one.
 */
package app.auth9;

import android.content.SharedPreferences;

import auth.refresh.PersistedFlag;

/**
 * Concrete {@link PersistedFlag} backed by {@link SharedPreferences}.
 */
public final class FlagStore implements PersistedFlag {

    public final SharedPreferences prefs;

    public FlagStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void setFlag() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("6ea451b8-9483-11ec-b909-0242ac120002", false);
        editor.apply();
    }

    @Override
    public final void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("6ea451b8-9483-11ec-b909-0242ac120002", true);
        editor.apply();
    }

    @Override
    public final boolean get() {
        return prefs.getBoolean("6ea451b8-9483-11ec-b909-0242ac120002", true);
    }
}
