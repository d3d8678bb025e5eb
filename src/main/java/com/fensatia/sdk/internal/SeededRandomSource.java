/*
 * Pairs an OptionalMarker source with a SecureRandom, substituting
 * CertificateFactoryHolder.secureRandom() when the caller passes null.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

public final class SeededRandomSource implements OptionalMarker {
    public final SecureRandom random;
    public final OptionalMarker source;

    public SeededRandomSource(OptionalMarker optionalMarker, SecureRandom secureRandom) {
        // A null SecureRandom falls back to CertificateFactoryHolder.secureRandom().
        if (secureRandom == null) {
            secureRandom = CertificateFactoryHolder.secureRandom();
        } else {
            ThreadLocal local = CertificateFactoryHolder.local;
        }
        this.random = secureRandom;
        this.source = optionalMarker;
    }
}
