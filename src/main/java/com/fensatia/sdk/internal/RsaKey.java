package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * An RSA key: modulus and exponent, and whether the exponent is the private one.
 */
public class RsaKey implements OptionalMarker {
    public final boolean isPrivate;
    public final BigInteger modulus;
    public final BigInteger exponent;

    public RsaKey(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        this.isPrivate = isPrivate;
        this.modulus = modulus;
        this.exponent = exponent;
    }
}
