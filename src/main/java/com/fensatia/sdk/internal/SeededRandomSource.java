package com.fensatia.sdk.internal;

import java.security.SecureRandom;

public final class SeededRandomSource implements OptionalMarker {
    public final SecureRandom random;
    public final OptionalMarker source;

    public SeededRandomSource(OptionalMarker optionalMarker, SecureRandom secureRandom) {
        // A null SecureRandom falls back to SecureRandomProvider.current().
        if (secureRandom == null) {
            secureRandom = SecureRandomProvider.current();
        } else {
            ThreadLocal local = SecureRandomProvider.local;
        }
        this.random = secureRandom;
        this.source = optionalMarker;
    }
}
