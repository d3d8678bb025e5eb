/*
 * Keeps one AES key for database encryption in a persisted key store under the fixed alias
 * DB_KEY_NAME. The constructor opens that store. luhn loads the key through loadKey and, when none
 * is usable, generates a 256-bit key and saves it through storeKey, so later calls get the same
 * key back. Store and key-generation failures surface as HttpException with code 0.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.internal.Errors.HttpException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class DatabaseKeyManager {

    /**
     * storeKey writes and loadKey reads under this one alias, so changing its text would leave
     * keys already stored unreachable.
     */
    public static final AliasBytes DB_KEY_NAME;

    public final Keystores.KeyGenerator2 keyStore;
    public SecretKey secretKey;

    // Counters that drive the guard branches below.
    public static int guardIndex;
    public static int guardState;

    static {
        guardState = 1;
        DB_KEY_NAME = new AliasBytes("symmetricDatabaseKey".getBytes());
        int counter = guardIndex + 13;
        guardState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 21 / 0;
        }
    }

    /*
     * Opens the persisted key store that holds the database encryption key.
     */
    public DatabaseKeyManager(SqliteKeyStore credentialSource, BlockCipher hashFunction) {
        // The store is named databaseEncryptionKeyStore and receives credentialSource as its
        // record-store manager and hashFunction as its translator.
        ManagedRecordStoreConfig config = new ManagedRecordStoreConfig(0);
        config.recordStoreManager = credentialSource;
        config.databaseName = "databaseEncryptionKeyStore";
        config.translator = hashFunction;
        try {
            if (false) {
                throw (SdkException) null;
            }
            keyStore = new Keystores.KeyGenerator2(config);
        } catch (SdkException e) {
            throw new HttpException("Cannot initialize database encryption keystore", 0);
        }
    }

    /*
     * Returns the stored AES key of the manager in args[0], generating and storing a new 256-bit key if none exists.
     */
    public static SecretKey luhn(Object[] args) {
        DatabaseKeyManager manager = (DatabaseKeyManager) args[0];
        int counter = guardIndex + 15;
        guardState = counter % 128;
        if (counter % 2 == 0) {
            manager.loadKey();
            throw null;
        }
        SecretKey secretKey = manager.loadKey();
        // A null from loadKey means no usable key is stored, so a new one is created and persisted
        // before it is returned.
        if (secretKey == null) {
            guardState = (guardIndex + 81) % 128;
            try {
                if (false) {
                    throw (SdkException) null;
                }
                if (false) {
                    throw (IOException) null;
                }
                SecureRandom random = CertificateFactoryHolder.secureRandom();
                KeyGenerators.stateIndex = (KeyGenerators.stateCounter + 53) % 128;
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                // A 256-bit AES key drawn from the SDK's SecureRandom; its encoded form is 32 raw
                // bytes.
                generator.init(256, random);
                secretKey = generator.generateKey();
                int next = KeyGenerators.stateIndex + 95;
                KeyGenerators.stateCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // Persisting before returning lets the next call load this key rather than
                // generate a different one.
                manager.storeKey(secretKey);
            } catch (NoSuchAlgorithmException | SdkException | IOException e) {
                // Missing AES support, store errors and I/O errors all become the same
                // HttpException.
                throw new HttpException("Cannot generate database encryption aes key", 0);
            }
            guardIndex = (guardState + 123) % 128;
        }

        return secretKey;
    }

    /**
     * Stores the key's raw encoded bytes, wrapped in KeyByteArray, under DB_KEY_NAME, where
     * loadKey looks for them.
     */
    public final void storeKey(SecretKey secretKey) throws IOException, SdkException {
        Keystores.KeyGenerator2 store = this.keyStore;
        KeyByteArray encoded = new KeyByteArray(secretKey.getEncoded());
        store.put(DB_KEY_NAME, encoded);
        int counter = guardIndex + 29;
        guardState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Rebuilds an AES SecretKeySpec from the bytes under DB_KEY_NAME, or returns null when the
     * loaded value is null or not a KeyByteArray; store failures become HttpException.
     */
    public final SecretKeySpec loadKey() {
        guardIndex = (guardState + 31) % 128;
        AbstractKeyParameters storedKey;
        try {
            if (false) {
                throw (SdkException) null;
            }
            storedKey = keyStore.load(DB_KEY_NAME);
        } catch (SdkException e) {
            throw new HttpException("Cannot load aes key", 0);
        }
        int sechash = guardState + 53;
        int gs = sechash % 128;
        guardIndex = gs;
        if (sechash % 2 != 0) {
            boolean isKeyBytes = storedKey instanceof KeyByteArray;
            throw null;
        }
        if (!(storedKey instanceof KeyByteArray)) {
            gs += 5;
            guardState = gs % 128;
            return null;
        }
        return new SecretKeySpec(((KeyByteArray) storedKey).bytes, "AES");
    }
}
