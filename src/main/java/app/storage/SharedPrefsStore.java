package app.storage;

import android.content.SharedPreferences;

import kotlin.Lazy;

import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import app.error.ApiException;
import app.error.ErrorBuilder;
import app.storage2.StorageError;
import app.text2.SpecialEffectsHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Encrypted {@link PrefsStore} backed by Android {@link SharedPreferences}.
 */
public final class SharedPrefsStore implements PrefsStore {

    public final Lazy prefsLazy;

    public SharedPrefsStore(Lazy prefsLazy) {
        this.prefsLazy = prefsLazy;
    }

    /**
     * Opens an editor for batch-mutating the store.
     */
    public final PrefsEditor openEditor() {
        // Each call resolves the preferences from prefsLazy; edits take effect only when the
        // returned editor applies or commits.
        SharedPreferences prefs = (SharedPreferences) prefsLazy.getValue();

        SharedPreferences.Editor v = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(v, "edit(...)");

        return new PrefsEditor(v);
    }

    /**
     * Returns the current set of keys.
     */
    public final Set getKeys() {
        Map<String, ?> all = ((SharedPreferences) prefsLazy.getValue()).getAll();
        return all.keySet();
    }

    /**
     * @return the settings repository schema version (defaults to 2)
     */
    public final int getSettingsVersion() throws ApiException {
        // The version is stored as a string, not an int; an absent value means version 2.
        String version = getString2("tpmwSettingsRepositoryVersion");
        if (version == null) {
            return 2;
        }

        try {
            // "3" gives 3; "3.0" or " 3" fail as ApiException 101000.
            return Integer.parseInt(version);
        } catch (NumberFormatException ex) {
            StorageError error = new StorageError(101000, StringsKt.isBlank("g8owmb1i") ? "TPMW-STORAGE:101000" : "TPMW-STORAGE:101000:g8owmb1i");
            ErrorBuilder builder = ApiException.builder(error);
            builder.message = SpecialEffectsHelper.concatThree("Cannot convert string ", version, " to integer.");
            builder.cause = ex;

            throw builder.build();
        }
    }

    /**
     * @param key the preference key
     * @return the numeric value as a long, or 0 if absent
     */
    public final long getLong(String key) throws ApiException {
        Intrinsics.checkNotNullParameter(key, "key");

        // An absent key reads as 0, indistinguishable from a stored "0".
        String value = getString2(key);
        if (value == null) {
            int defaultZero = 0;
            return (long)defaultZero;
        }

        try {
            // Values beyond the long range, such as "9223372036854775808", also fail with 101000.
            return Long.parseLong(value);
        } catch (NumberFormatException ex) {
            StorageError error = new StorageError(101000, StringsKt.isBlank("rhmmunjj") ? "TPMW-STORAGE:101000" : "TPMW-STORAGE:101000:rhmmunjj");
            ErrorBuilder builder = ApiException.builder(error);
            builder.message = SpecialEffectsHelper.concatThree("Cannot convert string ", value, " to long.");
            builder.cause = ex;

            throw builder.build();
        }
    }

    /**
     * @param key the preference key
     * @param defaultValue fallback if key is absent
     * @return the stored string or {@code defaultValue}
     */
    public final String getStringOrDefault(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");

        String value = getString2(key);
        // Only an absent key yields defaultValue; a stored empty string is returned as is.
        return value == null ? defaultValue : value;
    }

    /**
     * @param key the preference key
     * @return the stored string, or null if absent
     */
    public final String getString(String key) {
        return getString2(key);
    }

    /**
     * @param key the preference key
     * @return the stored string, or null if absent
     */
    public final String getString2(String key) {

        SharedPreferences prefs;
        String raw;
        StorageError error;
        ErrorBuilder builder;

        try {
            try {
                prefs = (SharedPreferences) prefsLazy.getValue();
                // Throws ClassCastException when the key holds another type, and that is reported
                // as 101000.
                raw = prefs.getString(key, null);
                return raw;
            } catch (ClassCastException ex) {
                String code = "um4kr4ko";
                error = new StorageError(101000, StringsKt.isBlank(code) ? "TPMW-STORAGE:101000" : "TPMW-STORAGE:101000:um4kr4ko");
                builder = ApiException.builder(error);
                builder.message = String.format("Cannot get value from shared preferences because it is not stored as a String.", new Object[0]);
                builder.cause = ex;

                throw builder.build();
            }
        } catch (Throwable throwable) {
            // Rethrows unchanged, so the ApiException escapes although this method declares no
            // checked exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The same as {@link #openEditor()}, under the name other callers use. */
    public final PrefsEditor edit() {
        return openEditor();
    }
}
