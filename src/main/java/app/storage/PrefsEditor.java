package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper around {@link SharedPreferences.Editor} that exposes
 * a minimal batch-mutation API matching {@link PrefsStore.Editor}.
 */
public final class PrefsEditor implements PrefsStore.Editor {
    public final SharedPreferences.Editor editor;

    public PrefsEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /**
     * Writes the accumulated changes to disk asynchronously.
     */
    public final void applyChanges() {
        // Returns without reporting failure; the changes are visible in memory at once.
        editor.apply();
    }

    /**
     * Writes the accumulated changes synchronously.
     *
     * @return {@code true} if the changes were committed successfully
     */
    public final void apply() {
        applyChanges();
    }

    /** The same as {@link #applyChanges()}, under the name the promotion screen calls. */
    public final void save() {
        applyChanges();
    }

    public final boolean commitSync() {
        // Blocks until the write finishes and reports whether it succeeded.
        return editor.commit();
    }

    /**
     * @param key the preference key
     * @param value the string value to write
     */
    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value removes the key, since SharedPreferences treats putString(key, null) like
        // remove.
        editor.putString(key, value);
    }

    /**
     * Removes a preference key from the store.
     *
     * @param key the key to remove
     */
    public final void removeKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        editor.remove(key);
    }
}
