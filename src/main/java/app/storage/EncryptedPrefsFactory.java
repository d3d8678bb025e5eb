/*
 * Builds EncryptedSharedPreferences over a named preferences file. createEncryptedPrefs validates
 * the master key spec and creates the AES key in AndroidKeyStore if its alias is absent. It then
 * obtains two Tink keysets through ImageBlobCache, one deterministic AEAD keyset for preference
 * names and one AEAD keyset for values, both tied to that master key, and passes the primitives to
 * EncryptedSharedPreferencesAccess.create. openEncryptedPrefs wraps the build so that every
 * failure leaves as an ApiException with code 107004 and a suffix telling security failures apart
 * from all others.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.KeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import kotlin.text.StringsKt;

import app.core.model.CardTokenManager;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.pagecache.ImageBlobCache;
import app.storage2.StorageError;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferencesAccess;
import androidx.security.crypto.MasterKeys;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;

import kotlin.jvm.internal.Intrinsics;

public abstract class EncryptedPrefsFactory {
    public static final Object lock = new Object();

    public static EncryptedSharedPreferences createEncryptedPrefs(
            Context context,
            String fileName
    ) throws IOException, GeneralSecurityException {

        // Although the spec is a fixed library constant, each property is still checked, so a spec
        // that deviates fails early with IllegalArgumentException.
        KeyGenParameterSpec scheme = MasterKeys.AES256_GCM_SPEC;

        if (scheme.getKeySize() != 256) {
            throw new IllegalArgumentException("invalid key size, want 256 bits got " + scheme.getKeySize() + " bits");
        }
        if (!Arrays.equals(scheme.getBlockModes(), new String[]{"GCM"})) {
            throw new IllegalArgumentException("invalid block mode, want " + "GCM" + " got " + Arrays.toString(scheme.getBlockModes()));
        }

        // 3 is the bit union of PURPOSE_ENCRYPT and PURPOSE_DECRYPT, as the message says; a key
        // allowed only one of them is rejected.
        if (scheme.getPurposes() != 3) {
            throw new IllegalArgumentException("invalid purposes mode, want " + "PURPOSE_ENCRYPT | PURPOSE_DECRYPT" + " got " + scheme.getPurposes());
        }

        if (!Arrays.equals(scheme.getEncryptionPaddings(), new String[]{"NoPadding"})) {
            throw new IllegalArgumentException("invalid padding mode, want " + "NoPadding" + " got " + Arrays.toString(scheme.getEncryptionPaddings()));
        }

        // A key that needs user authentication must allow a validity window of at least one
        // second; a value of 0 or less is rejected.
        if (scheme.isUserAuthenticationRequired() && scheme.getUserAuthenticationValidityDurationSeconds() < 1) {
            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
        }
        String keystoreAlias = scheme.getKeystoreAlias();

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore must be loaded with a null parameter before it can be queried.
        keyStore.load(null);

        // The key is generated only when the alias is missing, so later calls reuse the same
        // master key that protects the stored keysets.
        if (!keyStore.containsAlias(keystoreAlias)) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(scheme);
            keyGenerator.generateKey();
        }

        String key = scheme.getKeystoreAlias();
        Intrinsics.checkNotNullExpressionValue(key, "getOrCreate(...)");

        // SIV is deterministic, so a given preference name always encrypts to the same stored name
        // and lookups by name work; values use randomized GCM.
        PrefKeyEncryptionScheme keyEncScheme = PrefKeyEncryptionScheme.AES256_SIV;
        PrefValueEncryptionScheme valueEncScheme = PrefValueEncryptionScheme.AES256_GCM;

        // Register the deterministic AEAD and AEAD primitives before building the keysets.
        DeterministicAeadConfig.register();
        AeadConfig.register();

        String keyFileName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
        ImageBlobCache keyBlobCache = new ImageBlobCache();
        keyBlobCache.keysetHandle = EncryptedSharedPreferencesAccess.template(keyEncScheme);
        // The keyset name is fixed, and the keysetHandle field carries the template for the
        // name-encryption scheme.
        keyBlobCache.init(context, keyFileName, fileName);


        String keyStoreAlias2 = "android-keystore://" + key;
        if (!keyStoreAlias2.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        keyBlobCache.blobStore = keyStoreAlias2;


        CardTokenManager keyHandle = keyBlobCache.getCryptoHandle();

        KeysetHandle keyKeysetHandle;
        // The handle is read while holding the handle's own monitor, matching any other code that
        // synchronises on the same object.
        synchronized (keyHandle) {
            keyKeysetHandle = ((KeysetManager) keyHandle.value).getKeysetHandle();
        }

        String valueFileName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";

        ImageBlobCache valueBlobCache = new ImageBlobCache();
        valueBlobCache.keysetHandle = EncryptedSharedPreferencesAccess.template(valueEncScheme);
        // The value keyset goes through the same steps as the name keyset, under its own fixed
        // name and with the AES256_GCM template.
        valueBlobCache.init(context, valueFileName, fileName);

        String valueStoreAlias = "android-keystore://" + key;
        if (!valueStoreAlias.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }

        valueBlobCache.blobStore = valueStoreAlias;

        CardTokenManager handle = valueBlobCache.getCryptoHandle();

        KeysetHandle valueKeysetHandle;
        synchronized (handle) {
            valueKeysetHandle = ((KeysetManager) handle.value).getKeysetHandle();
        }

        // The name keyset must yield a DeterministicAead and the value keyset an Aead; Tink's
        // getPrimitive throws GeneralSecurityException when a keyset does not match.
        com.google.crypto.tink.DeterministicAead daeadPrimitive = keyKeysetHandle.getPrimitive(com.google.crypto.tink.DeterministicAead.class);
        com.google.crypto.tink.Aead aeadPrimitive = valueKeysetHandle.getPrimitive(com.google.crypto.tink.Aead.class);

        // The encrypted entries live in this ordinary preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        // The master alias passed here is the one both keyset URIs were built from.
        return EncryptedSharedPreferencesAccess.create(
                fileName, key,
                sharedPreferences,
                aeadPrimitive,
                daeadPrimitive
        );
    }

    public static EncryptedSharedPreferences openEncryptedPrefs(Context context, String fileName) {
        try {
            // Used only if a suffix code below were blank; with the literal codes shown, each
            // branch gets its suffixed code.
            String defaultCode = "TPMW-STORAGE:107004";

            try {
                return createEncryptedPrefs(context, fileName);

            } catch (GeneralSecurityException exception) {
                // Security failures, such as a keystore or keyset that cannot be used, get the
                // nzrt23f7 variant of 107004.
                String code = "nzrt23f7";

                boolean valid = !StringsKt.isBlank(code);

                StorageError appError3 = new StorageError(
                        107004,
                        valid ? "TPMW-STORAGE:107004:nzrt23f7" : defaultCode
                );
                ErrorBuilder builder = ApiException.builder(appError3);

                // trimIndent drops the blank first and last lines and the common indentation,
                // leaving three lines that name the failure, the file and the exception class.
                builder.message = StringsKt.trimIndent("\n          Access failure of EncryptedSharedPreferences caused by GeneralSecurityException.\n          EncryptedSharedPreference file name: [" + fileName + "].\n          Exception class name: [" + exception.getClass().getName() + "].       \n          ");
                builder.cause = exception;

                throw builder.build();

            } catch (Throwable throwable2) {
                // Any other throwable, including IOException and the IllegalArgumentException from
                // the spec checks, gets the m2396xz0 variant; the ApiException thrown by the catch
                // above is not caught again here.
                String code2 = "m2396xz0";

                boolean valid2 = !StringsKt.isBlank(code2);

                StorageError appError3 = new StorageError(
                        107004,
                        valid2 ? "TPMW-STORAGE:107004:m2396xz0" : defaultCode
                );
                ErrorBuilder builder2 = ApiException.builder(appError3);

                builder2.message = StringsKt.trimIndent("\n          Access failure of EncryptedSharedPreferences caused by unexpected throwable.\n          EncryptedSharedPreference file name: [" + fileName + "].\n          Exception class name: [" + throwable2.getClass().getName() + "].       \n          ");
                builder2.cause = throwable2;

                throw builder2.build();
            }
        } catch (Throwable undeclared) {
            // This outer catch only rethrows the ApiException built above, unchanged; sneakyThrow
            // lets it leave a method with no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
