package app.storage;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.crypto5.StringCipher;
import app.error.ApiException;

/**
 * Read-only view over a {@link SharedPreferences} store with an attached
 * {@link StringCipher} for decrypting stored values.
 */
public final class PrefsReader implements PrefsStore {

    public final SharedPreferences prefs;
    public final StringCipher cipher;


    public PrefsReader(SharedPreferences prefs, StringCipher cipher) {
        this.prefs = prefs;
        this.cipher = cipher;
    }

    /**
     * Returns a view of keys contained in this {@link SharedPreferences}.
     */
    public final Set getAllKeys() {
        // Callers must not modify the returned keys, because SharedPreferences forbids changing
        // the map returned by getAll().
        Map<String, ?> raw = prefs.getAll();


        return raw.keySet();
    }

    /**
     * Retrieves a decrypted set of strings from the given key.
     * Returns null if no such key is found.
     *
     * @param key The key to lookup.
     * @return The corresponding set of strings for the given key. Null if no such
     *         key is found.
     */
    public final Set getDecryptedStringSet(String key) throws ApiException {
        // Throws ClassCastException if the key holds a value that is not a string set.
        Set<String> values = prefs.getStringSet(key, null);

        Set<String> result;

        if (values != null) {
            // Equal decrypted values collapse into one entry, so the result can be smaller than
            // the stored set; null elements stay null.
            result = new HashSet<>();
            for (Object element : values) {
                result.add(
                        element == null ? null : cipher.decryptString((String) element)
                );
            }
        } else {
            result = null;
        }

        return result;
    }
}
