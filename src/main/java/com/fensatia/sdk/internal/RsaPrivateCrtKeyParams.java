/*
 * Immutable holder of an RSA private key in Chinese Remainder Theorem form. The modulus and public
 * exponent go to RsaKey together with a true flag, while the private exponent, the primes p and q,
 * their exponents and the CRT coefficient are kept here. None of the values are checked, so
 * callers must pass a consistent key.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public final class RsaPrivateCrtKeyParams extends RsaKey {

    public final BigInteger crtCoefficient;
    public final BigInteger primeExponentP;
    public final BigInteger primeExponentQ;
    public final BigInteger primeP;
    public final BigInteger primeQ;
    public final BigInteger privateExponent;

    public RsaPrivateCrtKeyParams(
            BigInteger modulus, BigInteger privateExponent, BigInteger publicExponent,
            BigInteger p, BigInteger q, BigInteger primeExponentP, BigInteger primeExponentQ,
            BigInteger crtCoefficient) {
        super(true, modulus, publicExponent);
        this.privateExponent = privateExponent;
        this.primeP = p;
        this.primeQ = q;
        this.primeExponentP = primeExponentP;
        this.primeExponentQ = primeExponentQ;
        this.crtCoefficient = crtCoefficient;
    }
}
