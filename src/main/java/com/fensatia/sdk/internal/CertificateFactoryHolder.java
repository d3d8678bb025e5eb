package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAKeyGenParameterSpec;

/** The SDK's source of secure randomness: one SecureRandom per thread, random IVs and key bytes. */
public final class CertificateFactoryHolder {
    public static final ThreadLocal local = new ThreadLocal();

    private CertificateFactoryHolder() {
    }

    /** This thread's SecureRandom, made on first use. */
    public static SecureRandom secureRandom() {
        SecureRandom random = (SecureRandom) local.get();
        if (random == null) {
            random = new SecureRandom();
            local.set(random);
        }
        return random;
    }

    public static SecureRandom getSecureRandom() {
        return secureRandom();
    }

    public static SecureRandom getRandom() {
        return secureRandom();
    }

    public static SecureRandom getInstance() {
        return secureRandom();
    }

    /** length random bytes. */
    public static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        secureRandom().nextBytes(bytes);
        return bytes;
    }

    /** A random initialisation vector of length bytes. */
    public static byte[] createIv(int length) {
        return randomBytes(length);
    }

    /**
     * A fresh RSA key pair of the given size (public exponent 65537): payload the public key, extra
     * the private key's CRT parameters.
     */
    public static DeviceBinding newBinding(int bits) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(new RSAKeyGenParameterSpec(bits, RSAKeyGenParameterSpec.F4), secureRandom());
            RSAPrivateCrtKey key = (RSAPrivateCrtKey) generator.generateKeyPair().getPrivate();
            return new DeviceBinding(0, new RsaKey(false, key.getModulus(), key.getPublicExponent()),
                    new RsaPrivateCrtKeyParams(key.getModulus(), key.getPrivateExponent(), key.getPublicExponent(), key.getPrimeP(),
                            key.getPrimeQ(), key.getPrimeExponentP(), key.getPrimeExponentQ(), key.getCrtCoefficient()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
