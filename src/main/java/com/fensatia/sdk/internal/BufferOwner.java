/*
 * Raises an input to the RSA exponent held in key and reports block sizes from the modulus length.
 * When key is an RsaPrivateCrtKeyParams, modExp works modulo each prime and recombines the two
 * results; otherwise it does one modPow. The padded flag swaps which of the two sizes is one byte
 * short.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public final class BufferOwner {

    public boolean padded;

    public RsaKey key;

    public BufferOwner() {}

    public final BigInteger modExp(BigInteger input) {
        // Non-CRT
        if (!(key instanceof RsaPrivateCrtKeyParams)) {
            return input.modPow(key.exponent, key.modulus);
        }

        // CRT
        RsaPrivateCrtKeyParams privKey = (RsaPrivateCrtKeyParams) key;

        // Each half is exponentiated modulo one prime only, so both work on numbers about half the
        // modulus length.
        BigInteger ip = input.remainder(privKey.primeP).modPow(privKey.primeExponentP, privKey.primeP);
        BigInteger iq = input.remainder(privKey.primeQ).modPow(privKey.primeExponentQ, privKey.primeQ);

        // With crtCoefficient as the inverse of q mod p, ((ip - iq) * coefficient mod p) * q + iq
        // is the one value below p*q that matches ip mod p and iq mod q.
        BigInteger result = ip.subtract(iq).multiply(privKey.crtCoefficient).mod(privKey.primeP).multiply(privKey.primeQ).add(iq);

        return result;
    }

    public final int getInputBlockSize() {
        int bitSize = key.modulus.bitLength();

        // A 2048-bit modulus gives (2048 + 7) / 8 = 256 bytes, so unpadded input is limited to 255
        // bytes and stays below the modulus.
        return (padded ? (bitSize + 7) / 8 : ((bitSize + 7) / 8) - 1);
    }

    public final int getOutputBlockSize() {
        int bitSize = key.modulus.bitLength();

        return (padded ? ((bitSize + 7) / 8) - 1 : (bitSize + 7) / 8);
    }

    public BufferOwner(int i) {}

}
