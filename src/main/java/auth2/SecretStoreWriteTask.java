/*
 * When the preference store reports that a reset is needed, records the current version code as a
 * decimal string in two places: in the store's key and, Base64-encoded, in a shared-preferences
 * entry under a fixed key. Nothing is written otherwise.
 */
package auth2;

import app.coroutines.EnablerResultDone;
import app.coroutines.SuspendingAction;

import app.security.storage.EncryptedPreferenceStore;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * On reset, writes the current version code both to the key store and, encoded, to shared
 * preferences, so that the next needsReset check passes.
 */
public final class SecretStoreWriteTask implements SuspendingAction {

    public final EncryptedPreferenceStore preferenceStore;

    public SecretStoreWriteTask(EncryptedPreferenceStore encryptedPreferenceStore) {
        this.preferenceStore = encryptedPreferenceStore;
    }

    @Override
    public final Object execute(Continuation continuation) {
        EncryptedPreferenceStore encryptedPreferenceStore = this.preferenceStore;
        if (encryptedPreferenceStore.needsReset()) {
            String string = String.valueOf(EncryptedPreferenceStore.currentVersionCode());
            encryptedPreferenceStore.key.storeValue(string, null);
            SharedPreferences sharedPreferences = (SharedPreferences) encryptedPreferenceStore.sharedPref.getValue();
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPref>(...)");
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            kotlin.io.encoding.Base64 encoding = kotlin.io.encoding.Base64.Default;
            // The string becomes UTF-8 bytes and then padded Base64; for example, version code 42
            // becomes "42" and is stored as "NDI=".
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // the value is also kept, encoded, in the shared preferences
            editorEdit.putString("978c0326-6b24-42e5-a3f3-1ad1dd9beb68", encoding.encode(bytes, 0, bytes.length));
            // apply writes to disk in the background and reports no failure back to this method.
            editorEdit.apply();
        }
        // Returns the done result whether or not anything was written.
        return EnablerResultDone.INSTANCE;
    }
}
