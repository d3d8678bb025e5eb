package com.fensatia.sdk.internal;

import java.security.SecureRandom;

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
}
