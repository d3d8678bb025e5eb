/*
 * Raw RSA block cipher. init stores the key and mode in an RsaKeyLength, unwrapping a
 * SeededRandomSource to its source. processBlock reads the first length bytes as an unsigned
 * integer and raises it to the key's exponent, using the CRT path when the key carries the CRT
 * values. When init was called with true, the output is resized to the padded block length.
 * Otherwise, one leading zero byte is dropped and the temporary array is cleared.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Arrays;

public final class RsaCipherEngine implements AsymmetricBlockCipher {
    /**
     * Created by the first init and reused on later inits; processBlock rejects use before that.
     */
    public RsaKeyLength engineParams;

    public RsaCipherEngine() {
    }

    public int getInputBlockSize() {
        return this.engineParams.getKeyByteLength();
    }

    public int getOutputBlockSize() {
        return this.engineParams.getKeyByteLengthPadded();
    }

    public void init(boolean forEncryption, OptionalMarker parameters) {
        if (this.engineParams == null) {
            this.engineParams = new RsaKeyLength(0);
        }

        RsaKeyLength params = this.engineParams;
        Object keySource;
        if (parameters instanceof SeededRandomSource) {
            keySource = ((SeededRandomSource) parameters).source;
        } else {
            keySource = parameters;
        }

        // The cast fails unless the parameters, after unwrapping, are an RsaKey.
        params.key = (RsaKey) keySource;
        params.hasSignByte = forEncryption;
    }

    public byte[] processBlock(int length, byte[] input) {
        RsaKeyLength params = this.engineParams;

        if (params == null) {
            throw new IllegalStateException("RSA engine not initialised");
        } else if (length > params.getKeyByteLength() + 1) {
            throw new EncodedValue("input too large for RSA cipher.");
        } else if (length == params.getKeyByteLength() + 1 && !params.hasSignByte) {
            throw new EncodedValue("input too large for RSA cipher.");
        } else {
            byte[] block;
            // Only the first length bytes count, and BigInteger reads a whole array, so a shorter
            // prefix is copied out first.
            if (length != input.length) {
                block = new byte[length];
                System.arraycopy(input, 0, block, 0, length);
            } else {
                block = input;
            }

            // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte of 0x80
            // or more does not make it negative.
            BigInteger value = new BigInteger(1, block);

            // RSA needs value < modulus; for example, with modulus 33 an input of 33 is rejected.
            if (value.compareTo(params.key.modulus) >= 0) {
                throw new EncodedValue("input too large for RSA cipher.");
            } else {
                RsaKey key = params.key;
                BigInteger result;

                if (key instanceof RsaPrivateCrtKeyParams) {
                    RsaPrivateCrtKeyParams crtKey = (RsaPrivateCrtKeyParams) key;
                    BigInteger primeP = crtKey.primeP;
                    // Exponentiates modulo each prime separately. Example: p = 3, q = 11,
                    // exponents 1 and 7, coefficient 2 and value 8 give resultP = 2 and resultQ =
                    // 2.
                    BigInteger resultP = value.remainder(primeP).modPow(crtKey.primeExponentP, primeP);
                    BigInteger primeQ = crtKey.primeQ;
                    BigInteger resultQ = value.remainder(primeQ).modPow(crtKey.primeExponentQ, primeQ);
                    // Recombines the two results as ((resultP - resultQ) * coefficient mod p) * q
                    // + resultQ. mod keeps the difference non-negative, so the example gives 0 *
                    // 11 + 2 = 2.
                    result = resultP.subtract(resultQ);
                    result = result
                            .multiply(crtKey.crtCoefficient)
                            .mod(primeP)
                            .multiply(primeQ)
                            .add(resultQ);
                } else {
                    // Keys without the CRT values use a single modPow with the key's exponent and
                    // modulus.
                    result = value.modPow(key.exponent, key.modulus);
                }

                // toByteArray is two's complement, so the result may carry an extra leading zero
                // byte or be shorter than the block.
                byte[] output = result.toByteArray();
                if (params.hasSignByte) {
                    // Example with a padded length of 4: {0, 0x80, 1, 2, 3} becomes {0x80, 1, 2,
                    // 3}, and {1, 2} becomes {0, 0, 1, 2}.
                    if (output[0] == 0 && output.length > params.getKeyByteLengthPadded()) {
                        int trimmedLength = output.length - 1;
                        byte[] trimmed = new byte[trimmedLength];
                        System.arraycopy(output, 1, trimmed, 0, trimmedLength);
                        return trimmed;
                    } else if (output.length < params.getKeyByteLengthPadded()) {
                        int paddedLength = params.getKeyByteLengthPadded();
                        byte[] padded = new byte[paddedLength];
                        System.arraycopy(output, 0, padded, paddedLength - output.length, output.length);
                        return padded;
                    } else {
                        return output;
                    }
                } else {
                    byte[] copy;
                    // At most one leading zero is dropped, and shorter results are not padded in
                    // this mode.
                    if (output[0] == 0) {
                        int trimmedLength = output.length - 1;
                        copy = new byte[trimmedLength];
                        System.arraycopy(output, 1, copy, 0, trimmedLength);
                    } else {
                        copy = new byte[output.length];
                        System.arraycopy(output, 0, copy, 0, output.length);
                    }

                    // The intermediate array is zeroed after copying, and the caller receives the
                    // separate copy.
                    Arrays.fill(output, (byte) 0);
                    return copy;
                }
            }
        }
    }

    public RsaCipherEngine(int i) {
    }
}
