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

    /** This private key for java.security: the CRT form when it carries the CRT parameters. */
    public final java.security.PrivateKey toPrivateKey() throws java.security.GeneralSecurityException {
        java.security.KeyFactory factory = java.security.KeyFactory.getInstance("RSA");
        if (this instanceof RsaPrivateCrtKeyParams) {
            RsaPrivateCrtKeyParams key = (RsaPrivateCrtKeyParams) this;
            return factory.generatePrivate(new java.security.spec.RSAPrivateCrtKeySpec(modulus, exponent, key.privateExponent, key.primeP,
                    key.primeQ, key.primeExponentP, key.primeExponentQ, key.crtCoefficient));
        }
        return factory.generatePrivate(new java.security.spec.RSAPrivateKeySpec(modulus, exponent));
    }
}
