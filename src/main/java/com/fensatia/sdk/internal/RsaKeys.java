/*
 * Generates 2048-bit RSA key pairs from an injected SecureRandom, and decrypts OAEP-padded data
 * with a private key. Decryption pins SHA-256 for both the OAEP digest and MGF1, with the default
 * empty label. decryptUnchecked lets the same failures escape without declaring them.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class RsaKeys {

    public static final BigInteger publicExponent = BigInteger.valueOf(65537);

    /**
     * Passed to the cipher through AlgorithmParameters in decrypt so that MGF1 also uses SHA-256.
     * With the transformation name alone, the MGF1 digest is left to the provider's default.
     */
    public static final OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
    public static int state = 1;
    public static int seed;

    /**
     * Used only by generateKeyPair; decrypt is static and needs no randomness.
     */
    public final SecureRandom random;

    static {
        int next = state + 53;
        seed = next % 128;
        if (next % 2 != 0) {
            int trap = 47 / 0;
        }
    }

    public RsaKeys(SecureRandom random) {
        this.random = random;
    }

    /**
     * Decrypts data with RSA/OAEP using SHA-256 and MGF1.
     */
    public static byte[] decrypt(PrivateKey privateKey, byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidParameterSpecException {
        seed = (state + 117) % 128;
        AlgorithmParameters algoParameters = AlgorithmParameters.getInstance("OAEP");
        algoParameters.init(oaepParams);
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey, algoParameters);
        byte[] plainKey = cipher.doFinal(data);
        state = (seed + 29) % 128;
        return plainKey;
    }

    public final KeyPair generateKeyPair() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // Uses a 2048-bit modulus with exponent 65537, and draws key randomness from the injected
        // SecureRandom instead of a provider default.
        RSAKeyGenParameterSpec spec = new RSAKeyGenParameterSpec(2048, publicExponent);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(spec, random);
        KeyPair pair = generator.generateKeyPair();
        state = (seed + 51) % 128;
        return pair;
    }

    /**
     * decrypt for callers that do not declare its checked exceptions (the Kotlin callers of this
     * helper): a failure is rethrown unchanged without being declared.
     */
    public static byte[] decryptUnchecked(PrivateKey privateKey, byte[] data) {
        try {
            return decrypt(privateKey, data);
        } catch (java.security.GeneralSecurityException e) {
            // rethrowUnchecked always throws, so this throw never runs; it only lets the method
            // compile without a return value.
            throw RsaKeys.<RuntimeException>rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged, whatever its type.
        throw (T) thrown;
    }
}
