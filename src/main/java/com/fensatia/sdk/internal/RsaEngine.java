package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class RsaEngine
        implements AsymmetricBlockCipher {
    public static final BigInteger ONE = BigInteger.valueOf(1L);
    public final RsaKeyLength engine = new RsaKeyLength(0);
    public RsaKey key;
    public SecureRandom random;

    @Override
    public final int getInputBlockSize() {
        return engine.getKeyByteLength();
    }

    @Override
    public final int getOutputBlockSize() {
        return engine.getKeyByteLengthPadded();
    }

    @Override
    public final void init(boolean flag, OptionalMarker oc1) {
        boolean seeded = oc1 instanceof SeededRandomSource;
        RsaKeyLength cipher = this.engine;
        if (seeded) {
            cipher.key = (RsaKey) ((SeededRandomSource) oc1).source;
        } else {
            cipher.key = (RsaKey) oc1;
        }
        cipher.hasSignByte = flag;
        if (seeded) {
            SeededRandomSource source = (SeededRandomSource) oc1;
            key = (RsaKey) source.source;
            random = source.random;
            return;
        }
        key = (RsaKey) oc1;
        random = CertificateFactoryHolder.getSecureRandom();
    }

    @Override
    public final byte[] processBlock(int i, byte[] input) {
        if (key == null) {
            throw new IllegalStateException("RSA engine not initialised");
        }
        RsaKeyLength cipher = this.engine;
        if (i > cipher.getKeyByteLength() + 1) {
            throw new EncodedValue("input too large for RSA cipher.");
        }
        if (i == cipher.getKeyByteLength() + 1 && !cipher.hasSignByte) {
            throw new EncodedValue("input too large for RSA cipher.");
        }
        if (i != input.length) {
            byte[] abyte0 = new byte[i];
            System.arraycopy(input, 0, abyte0, 0, i);
            input = abyte0;
        }
        BigInteger biginteger = new BigInteger(1, input);
        if (biginteger.compareTo(cipher.key.modulus) >= 0) {
            throw new EncodedValue("input too large for RSA cipher.");
        }
        BigInteger result;
        if (key instanceof RsaPrivateCrtKeyParams) {
            RsaPrivateCrtKeyParams rsaprivatecrtkeyparams = (RsaPrivateCrtKeyParams) key;
            BigInteger exponent = rsaprivatecrtkeyparams.exponent;
            if (exponent != null) {
                BigInteger biginteger1 = rsaprivatecrtkeyparams.modulus;
                // Blind the input with a random factor before the private-key operation.
                BigInteger biginteger2 = SecureBigIntegers.randomInRange(ONE, biginteger1.subtract(ONE), random);
                result = cipher.modExp(biginteger2.modPow(exponent, biginteger1).multiply(biginteger).mod(biginteger1))
                        .multiply(biginteger2.modInverse(biginteger1)).mod(biginteger1);
            } else {
                result = cipher.modExp(biginteger);
            }
        } else {
            result = cipher.modExp(biginteger);
        }
        byte[] output = result.toByteArray();
        if (cipher.hasSignByte) {
            if (output[0] == 0 && output.length > cipher.getKeyByteLengthPadded()) {
                int length = output.length - 1;
                byte[] trimmed = new byte[length];
                System.arraycopy(output, 1, trimmed, 0, length);
                return trimmed;
            }
            if (output.length < cipher.getKeyByteLengthPadded()) {
                int blockSize = cipher.getKeyByteLengthPadded();
                byte[] padded = new byte[blockSize];
                System.arraycopy(output, 0, padded, blockSize - output.length, output.length);
                return padded;
            }
        } else if (output[0] == 0) {
            int length = output.length - 1;
            byte[] trimmed = new byte[length];
            System.arraycopy(output, 1, trimmed, 0, length);
            return trimmed;
        }
        return output;
    }
}
