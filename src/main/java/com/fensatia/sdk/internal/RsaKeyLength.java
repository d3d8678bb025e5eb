/*
 * Gives the byte length of key's modulus, with or without one byte depending on hasSignByte, and
 * applies the raw RSA operation in modExp.
 */
package com.fensatia.sdk.internal;

public final class RsaKeyLength {
    public RsaKey key;
    public boolean hasSignByte;

    public RsaKeyLength() {
    }

    public final int getKeyByteLength() {
        int bitLength = this.key.modulus.bitLength();
        // Example: a 2048-bit modulus gives (2048 + 7) / 8 = 256, or 255 with hasSignByte. A
        // 2047-bit modulus also gives 256.
        return this.hasSignByte ? ((bitLength + 7) / 8) - 1 : (bitLength + 7) / 8;
    }

    public final int getKeyByteLengthPadded() {
        int bitLength = this.key.modulus.bitLength();
        // The reverse pairing of getKeyByteLength: for 2048 bits it gives 256 with hasSignByte and
        // 255 without.
        return this.hasSignByte ? (bitLength + 7) / 8 : ((bitLength + 7) / 8) - 1;
    }

    public RsaKeyLength(int i) {
    }

    /**
     * The raw RSA operation on value with the key: the CRT form for a private CRT key, otherwise
     * value to the key's exponent modulo its modulus.
     */
    public final java.math.BigInteger modExp(java.math.BigInteger value) {
        if (key instanceof RsaPrivateCrtKeyParams) {
            RsaPrivateCrtKeyParams crtKey = (RsaPrivateCrtKeyParams) key;
            java.math.BigInteger primeP = crtKey.primeP;
            java.math.BigInteger primeQ = crtKey.primeQ;
            java.math.BigInteger resultP = value.remainder(primeP).modPow(crtKey.primeExponentP, primeP);
            java.math.BigInteger resultQ = value.remainder(primeQ).modPow(crtKey.primeExponentQ, primeQ);
            // Recombines the two halves as ((resultP - resultQ) * coefficient mod p) * q +
            // resultQ. This needs crtCoefficient to be the inverse of q modulo p.
            return resultP.subtract(resultQ).multiply(crtKey.crtCoefficient).mod(primeP).multiply(primeQ).add(resultQ);
        }
        return value.modPow(key.exponent, key.modulus);
    }
}
