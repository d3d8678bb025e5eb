/*
 * Copies every entry from an old preferences store into a new one, then empties the old store.
 * migrate decrypts each key's value through PrefsReader, trying a string set first and falling
 * back to a single string, and writes the decrypted value with the new store's editor. Entries
 * that fail to decrypt are logged and not written. The old file is cleared only after commitSync
 * reports that the new writes succeeded, so a failed commit leaves the old data in place.
 */
package app.storage;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrefsMigrator {

    public static final Logger logger = LoggerFactory.getLogger(PrefsMigrator.class);

    /**
     * Migrates all preferences stored in old SharedPreferences to new SharedPreferences
     * and clears old storage.
     */
    public static final void migrate(PrefsReader oldStore, SharedPrefsStore newStore) {
        Collection keys = oldStore.getAllKeys();

        Intrinsics.checkNotNullExpressionValue(keys, "getAllKeys(...)");

        // With no keys, no editor is opened and nothing is committed or cleared.
        boolean isEmpty = keys.isEmpty();
        if (isEmpty == false) {
            PrefsEditor editorNewPrefs = newStore.openEditor();

            Iterator it = oldStore.getAllKeys().iterator();

            SharedPreferences prefs = oldStore.prefs;

            while (it.hasNext()) {
                String key = (String)it.next();
                String str = key;
                Intrinsics.checkNotNull(str);

                Set value = null;

                // A key holding a single string makes getStringSet throw ClassCastException; that
                // is caught silently and the single-string path below is tried instead.
                try {
                    value = oldStore.getDecryptedStringSet(key);
                } catch (ApiException ex) {
                    StringBuilder builder = new java.lang.StringBuilder("Failed to migrate Integer entry with Key:");
                    builder.append(key);
                    builder.append(" from old to new encrypted shared preferences.");
                    logger.error(builder.toString(), ex);
                } catch (ClassCastException stringSetEx) {
                    logger.getClass();
                }


                // A null set means the key was not stored as a set or could not be decrypted; in
                // both cases the key is retried as a single string.
                if (value != null && value.equals(null) != true) {
                    editorNewPrefs.editor.putStringSet(key, value);

                } else {
                    String singleValue = null;

                    try {
                        // A missing string stays null and is not written; a key holding some other
                        // type, such as a number, throws ClassCastException and is skipped.
                        String raw = prefs.getString(key, null);
                        singleValue = raw == null ? null : oldStore.cipher.decryptString(raw);
                        if (singleValue == null) {
                            singleValue = null;
                        }

                    } catch (ApiException ex) {
                        StringBuilder builder = new StringBuilder("Failed to migrate Integer entry with Key:");

                        builder.append(key);
                        builder.append(" from old to new encrypted shared preferences.");
                        logger.error(builder.toString(), ex);
                    } catch (ClassCastException stringEx) {
                        logger.getClass();
                    }

                    boolean isNull = Intrinsics.areEqual(singleValue, null);
                    if (isNull != true) {
                        editorNewPrefs.putString(key, singleValue);
                    }
                }
            }

            // commitSync writes synchronously and returns false on failure; returning here keeps
            // the old entries when the new store could not be written.
            if (!editorNewPrefs.commitSync()) {
                logger.error("Failed to write migrated preferences; old store is kept.");
                return;
            }

            // The old store is emptied with an asynchronous apply, after the migrated entries have
            // already been committed.
            SharedPreferences.Editor editorOldPrefs = prefs.edit();
            editorOldPrefs.clear();
            editorOldPrefs.apply();
        }
    }
}
