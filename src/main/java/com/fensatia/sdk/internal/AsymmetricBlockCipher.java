package com.fensatia.sdk.internal;

/** A cipher that works on one block at a time, such as raw RSA. */
public interface AsymmetricBlockCipher {
    int getInputBlockSize();

    int getOutputBlockSize();

    /** parameters is the key, or a SeededRandomSource carrying the key and a random source. */
    void init(boolean forEncryption, OptionalMarker parameters);

    byte[] processBlock(int length, byte[] input);
}
