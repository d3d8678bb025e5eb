/*
 * Holds the secure-data keys: a key pair and a symmetric key, with a keystore in the
 * "secureDataKeyStore" database for persisting them. Readers call awaitKeyPair, which blocks on
 * the one-shot keyReady latch until another component sets keyPair and counts the latch down; this
 * class does neither itself. storeKeyPair files the pair under the asymmetric alias as its public
 * key encoding plus its private key encoding.
 */
package com.fensatia.sdk.internal;

import android.util.Log;

import java.security.KeyPair;
import java.util.concurrent.CountDownLatch;

import javax.crypto.SecretKey;

public final class SecureDataKeyHolder {
    public static int flowCounter = 1;
    public static int flowIndex;
    /**
     * Aliases under which the two kinds of key are filed in the keystore; this class itself uses
     * only ASYMMETRIC_KEY_ID.
     */
    public static final AliasBytes SYMMETRIC_KEY_ID = new AliasBytes("symmetricKey".getBytes());
    public static final AliasBytes ASYMMETRIC_KEY_ID = new AliasBytes("asymmetricKey".getBytes());
    public static int stateA = 1;
    public static int stateB = 0;
    /**
     * With a count of one, the first countDown releases every current and later await, and the
     * latch cannot be reset.
     */
    public final CountDownLatch keyReady = new CountDownLatch(1);
    public final Keystores.KeyGenerator2 keyStore;
    public KeyPair keyPair;
    public SecretKey symmetricKey;

    static {
        int seed = stateB + 69;
        stateA = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    /**
     * Keystore creation failure is logged and rethrown as RuntimeException, so a holder is never
     * built without a keystore.
     */
    public SecureDataKeyHolder(SqliteKeyStore cryptoDatabase, BlockCipher translator) {
        ManagedRecordStoreConfig config = new ManagedRecordStoreConfig(0);
        config.databaseName = "secureDataKeyStore";
        config.recordStoreManager = cryptoDatabase;
        config.translator = translator;
        try {
            this.keyStore = new Keystores.KeyGenerator2(config);
        } catch (SdkException ex) {
            SdkLogger.logEvent(Log.ERROR, "Cannot initialize keystore");
            throw new RuntimeException(ex);
        }

    }

    /**
     * Persists the pair only; it neither sets keyPair nor releases keyReady, so waiters in
     * awaitKeyPair are not woken by it.
     */
    public final void storeKeyPair(KeyPair keyPair) throws java.io.IOException, SdkException {
        byte[] publicKeyEncoded = keyPair.getPublic().getEncoded();
        byte[] privateKeyEncoded = keyPair.getPrivate().getEncoded();
        CertificateWithPrivateKey entry = new CertificateWithPrivateKey(publicKeyEncoded, new KeyByteArray(privateKeyEncoded));
        this.keyStore.put(ASYMMETRIC_KEY_ID, entry);
        stateA = (stateB + 23) % 128;
        if (stateA % 2 == 0) {
            int i = 60 / 0;
        }
    }

    /**
     * An interrupt while waiting is logged and turned into a RuntimeException, and the thread's
     * interrupt status is left cleared.
     */
    public final KeyPair awaitKeyPair() {
        int previous = stateB;
        stateA = (previous + 85) % 128;
        if (previous % 2 != 0) {
            try {
                this.keyReady.await();
            } catch (InterruptedException interrupted) {
                SdkLogger.logEvent(Log.ERROR, "Secure data key generation interrupted");
                throw new RuntimeException(interrupted);
            }
            throw null;
        }

        try {
            this.keyReady.await();
        } catch (InterruptedException interrupted) {
            SdkLogger.logEvent(Log.ERROR, "Secure data key generation interrupted");
            throw new RuntimeException(interrupted);
        }

        // CountDownLatch gives a happens-before edge from countDown to a returning await, so a
        // keyPair assigned before the count-down is visible here.
        KeyPair pair = this.keyPair;
        stateB = (stateA + 43) % 128;
        return pair;
    }

    /** The names the key tasks use for storeKeyPair and awaitKeyPair. */
    public final void writeKeyPair(KeyPair keyPair) throws java.io.IOException, SdkException {
        storeKeyPair(keyPair);
    }

    public final KeyPair getKeyPair() {
        return awaitKeyPair();
    }
}
