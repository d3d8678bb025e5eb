/*
 * Holds a stored app version in a key store, with a shared-preferences fallback, and decides
 * whether stored data needs a reset. needsReset reads the version through the TpmwSupport key and
 * retries once if that read fails. On a second failure it falls back to a Base64 value in the
 * shared preferences, and a version that is missing or unreadable counts as needing a reset. clear
 * empties the key's primary store while holding the key's lock, then removes every entry from the
 * shared preferences.
 */
package app.security.storage;

import auth.storage.TimedValueStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

import app.monitor.CacheCleaner;

import app.settings3.TpmwSupport;

import app.dispatch3.IndexedProvider;

import java.util.List;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;

public final class EncryptedPreferenceStore implements CacheCleaner {
    public final Context mContext;
    public final TpmwSupport key;
    /**
     * Logging.
     */
    public final Logger logger;
    /**
     * The preferences are opened lazily, so constructing the store does not touch any preferences
     * file.
     */
    public final Lazy sharedPref;

    public EncryptedPreferenceStore(Context context, TpmwSupport storeKey) {
        this.mContext = context;
        this.key = storeKey;
        this.logger = LoggerFactory.getLogger(EncryptedPreferenceStore.class);
        this.sharedPref = LazyKt.lazy(new IndexedProvider(this, 16));
    }

    /**
     * Clears the key store and the shared preferences.
     */
    @Override
    public final void clear() {
        // Locking on key serializes this clear with other code that locks the same TpmwSupport.
        // The preferences are cleared afterwards, outside the lock.
        synchronized (key) {
            ((TimedValueStore) key.primary).clear();
        }
        final SharedPreferences preferences = (SharedPreferences)
                sharedPref.getValue();
        final SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        // commit writes synchronously and returns only after the clear has been written, unlike
        // apply.
        editor.commit();
    }

    /**
     * Returns true when no valid version is stored or the stored version is older than the
     * current one.
     */
    public final boolean needsReset() {
        String version = null;
        // A stored value that is not an integer also throws ApiException, through
        // validateVersionNumber, and takes the same retry path as a failed read.
        try {
            final String storedVersion = key.loadStoredValue();
            if (storedVersion != null) {
                validateVersionNumber(storedVersion);
                version = storedVersion;
            }
        } catch (ApiException e) {
            logger.error("Could not read from KeyStore.", e);
            // The second attempt repeats the first one exactly, so a transient failure gets one
            // more try before the preferences are consulted.
            try {
                final String storedVersion = key.loadStoredValue();
                if (storedVersion != null) {
                    validateVersionNumber(storedVersion);
                    version = storedVersion;
                }
            } catch (ApiException exception) {
                logger.error("Could not read again from KeyStore.", exception);
                final SharedPreferences preferences = (SharedPreferences) sharedPref.getValue();
                String bundleVersion =
                        preferences.getString("978c0326-6b24-42e5-a3f3-1ad1dd9beb68", null);
                if (bundleVersion != null) {
                    final java.util.Base64.Decoder decoder = java.util.Base64.getDecoder();
                    final String prefValue = bundleVersion;
                    java.util.Objects.checkFromToIndex(0, prefValue.length(), prefValue.length());
                    // The stored string is Base64-decoded and rebuilt as text; this value
                    // goes through validateVersionNumber before Integer.parseInt below.
                    try {
                        bundleVersion =
                                new String(
                                        decoder.decode(prefValue.substring(0, prefValue.length()).getBytes(Charsets.ISO_8859_1)),
                                        Charsets.UTF_8);
                        validateVersionNumber(bundleVersion);
                        version = bundleVersion;
                    } catch (Exception invalid) {
                        // This catches a bad Base64 payload, which makes decode throw
                        // IllegalArgumentException, and a non-numeric decoded value. Either way
                        // version stays null and needsReset returns true.
                        logger.error("Could not read version from preferences.", invalid);
                    }
                }
            }
        }
        // With the current code of 20701, a stored "20700" gives true, and a stored "20701" or
        // anything higher gives false.
        return version == null ? true : Integer.parseInt(version) < currentVersionCode();
    }

    public static void validateVersionNumber(String version) throws ApiException {
        try {
            // Only parseability is checked. Any int passes, including a negative such as "-5",
            // which then counts as older than any current version.
            Integer.parseInt(version);
        } catch (Exception e) {
            CoreError coreError = CoreError.createDefaultCoreError();
            final ErrorBuilder errorBuilder = ApiException.builder(coreError);
            errorBuilder.message = "Broken version number value ".concat(version);
            errorBuilder.cause = e;
            final ApiException exception = errorBuilder.build();
            throw exception;
        }
    }

    /**
     * Encodes the version 2.7.1 as major * 10000 + minor * 100 + patch.
     *
     * @return the version code
     */
    public static int currentVersionCode() {
        // Splitting on "." gives "2", "7" and "1", so the code is 2 * 10000 + 7 * 100 + 1 = 20701.
        // Minor and patch must stay below 100 for the codes to sort in the same order as the
        // versions.
        final List split =
                StringsKt.split(
                        "2.7.1", new String[]{"."},
                        false,
                        0);
        return
                Integer.parseInt((String) split.get(0)) * 1000 * 10 +
                        Integer.parseInt((String) split.get(1)) * 100 +
                        Integer.parseInt((String) split.get(2));
    }

}
