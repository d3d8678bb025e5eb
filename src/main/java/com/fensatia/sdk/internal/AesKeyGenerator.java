/*
 * Produces 256-bit AES keys from the SecureRandom passed in at construction, checks key specs for
 * the AES algorithm name and a 32-byte length, and runs AES-GCM over supplied bytes with
 * BouncyCastle. generateKey and its alias generate share the one random source held in the field,
 * while the static methods need no instance.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

/** Generates 256-bit AES keys from a given secure random generator, checks and applies them. */
public final class AesKeyGenerator {

    public AesKeyGenerator(@NonNull final SecureRandom random) {
        this.random = random;
    }

    @NonNull public final SecureRandom random;

    @NonNull
    public final SecretKey generateKey() {
        final KeyGenerator keyGenerator;
        try {
            // getInstance throws the checked NoSuchAlgorithmException if no provider offers AES;
            // sneakyThrow rethrows it unchecked, so generateKey declares no exception.
            keyGenerator = KeyGenerator.getInstance("AES");
            final int AES_KEY_LENGTH = 256;
            keyGenerator.init(
                    AES_KEY_LENGTH,
                    random);
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }

        // Each call draws fresh key bytes from random and returns a new key.
        return keyGenerator.generateKey();
    }

    public static boolean isValidAesKey(@NonNull final SecretKeySpec secretKeySpec) {
            // 32 encoded bytes is 256 bits, the size generateKey produces; a 16- or 24-byte AES
            // key returns false.
            final boolean result =
                    secretKeySpec.getAlgorithm().equals("AES")
                            && secretKeySpec.getEncoded().length == 32;
               return result;
        }

    public static byte[] encrypt(
            @NonNull final SecretKey symmetricKey,
            @NonNull final IntegrityRequestHandler authenticatedData,
            @NonNull final byte[] message) throws InvalidCipherTextException {
        final GCMBlockCipher engine = new GCMBlockCipher(new AESEngine());
        // The tag size is 128 bits, the tertiary field is used as the GCM nonce and message is
        // passed as associated text, so only primary followed by secondary is processed.
        final AEADParameters parameters =
                new AEADParameters(
                        new KeyParameter(symmetricKey.getEncoded()), 128,
                        (byte[]) authenticatedData.tertiary,
                        message);
        engine.init(false, parameters);
        // The primary and context bytes are run through the engine as one input.
        final int responseLength;
        byte[] response;
        byte[] bytes = ByteUtils.concat((byte[]) authenticatedData.primary, (byte[]) authenticatedData.secondary);
        response = new byte[engine.getOutputSize(bytes.length)];
        responseLength = engine.processBytes(bytes, 0, bytes.length, response, 0);
        // doFinal checks the 128-bit GCM tag and throws InvalidCipherTextException if it does not
        // match; response was sized by getOutputSize and is returned without trimming.
        engine.doFinal(response, responseLength);
        return response;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** The name the connection manager uses for generateKey. */
    public final SecretKey generate() {
        return generateKey();
    }
}
