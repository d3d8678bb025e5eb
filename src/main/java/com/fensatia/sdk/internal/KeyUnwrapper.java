package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Recovers keys from wrapped bytes using keys held by a SecureDataKeyHolder. unwrapToAesKey and
 * transform decrypt with the holder's private key through RsaKeys, blocking in awaitKeyPair until
 * the pair is ready. unwrapSymmetricKey instead passes the data through AesKeyGenerator with the
 * holder's symmetric key. The two AES methods use the resulting bytes as-is as an AES
 * SecretKeySpec.
 */
public final class KeyUnwrapper implements ByteTransform2 {
    public static int stateCounter = 1;
    public static int stateNext;
    public static int stateCursor = 1;
    public static int stateIndex = 0;
    public final SecureDataKeyHolder keyStore;

    public KeyUnwrapper(SecureDataKeyHolder keyHolder, Object marker) {
        this.keyStore = keyHolder;
    }

    /**
     * Exact, case-sensitive comparison with "A256GCMKW"; a null value gives false.
     */
    public static boolean isA256GcmKw(String value) {
        stateCursor = (stateIndex + 1) % 128;
        if (stateCursor % 2 == 0) {
            boolean result = "A256GCMKW".equals(value);
            throw null;
        }
        boolean result = "A256GCMKW".equals(value);
        stateIndex = (stateCursor + 21) % 128;
        if (stateIndex % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Blocks until the holder's key pair is available; any checked crypto failure from the
     * decryption propagates to the caller.
     */
    public SecretKeySpec unwrapToAesKey(byte[] wrapped) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidParameterSpecException {
        KeyPair kp = this.keyStore.awaitKeyPair();
        byte[] raw = RsaKeys.decrypt(kp.getPrivate(), wrapped);
        SecretKeySpec spec = new SecretKeySpec(raw, "AES");
        stateNext = (stateCounter + 17) % 128;
        return spec;
    }

    @Override
    public byte[] transform(byte[] input) {
        stateNext = (stateCounter + 47) % 128;
        KeyPair kp = this.keyStore.awaitKeyPair();
        byte[] decrypted = RsaKeys.decryptUnchecked(kp.getPrivate(), input);
        stateNext = (stateCounter + 49) % 128;
        if (stateNext % 2 != 0) {
            throw null;
        }
        return decrypted;
    }

    public SecretKeySpec unwrapSymmetricKey(byte[] data) throws InternalSdkException, org.bouncycastle.crypto.InvalidCipherTextException {
        int combined = (SecureDataKeyHolder.stateA + 11) % 128;
        SecureDataKeyHolder.stateB = combined;
        // symmetricKey is read directly, without waiting on keyReady as the private-key paths do;
        // if it has not been set yet, a null key reaches AesKeyGenerator.
        SecretKey key = this.keyStore.symmetricKey;
        int offset = (combined + 95) % 128;
        SecureDataKeyHolder.stateA = offset;
        byte[] decrypted = AesKeyGenerator.encrypt(key, new IntegrityRequestHandler(data), null);
        SecretKeySpec spec = new SecretKeySpec(decrypted, "AES");
        stateCursor = (stateIndex + 119) % 128;
        return spec;
    }
}
