package androidx.security.crypto;

import android.content.SharedPreferences;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplate;

import java.security.GeneralSecurityException;

/**
 * Accessor in security-crypto's own package (not a stand-in): app.storage.EncryptedPrefsFactory,
 * the app's copy of EncryptedSharedPreferences.create, builds the preferences from its own keysets
 * through the library's package-private constructor and reads the schemes' package-private key
 * templates. Each forwards to that member and does nothing else.
 */
public final class EncryptedSharedPreferencesAccess {
    private EncryptedSharedPreferencesAccess() {
    }

    public static EncryptedSharedPreferences create(String fileName, String masterKeyAlias, SharedPreferences prefs,
            Aead valueAead, DeterministicAead keyDeterministicAead) {
        return new EncryptedSharedPreferences(fileName, masterKeyAlias, prefs, valueAead, keyDeterministicAead);
    }

    public static KeyTemplate template(EncryptedSharedPreferences.PrefKeyEncryptionScheme scheme) throws GeneralSecurityException {
        return scheme.getKeyTemplate();
    }

    public static KeyTemplate template(EncryptedSharedPreferences.PrefValueEncryptionScheme scheme) throws GeneralSecurityException {
        return scheme.getKeyTemplate();
    }
}
