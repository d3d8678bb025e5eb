package com.fensatia.sdk.internal;

public final class RsaKeyLength {
    public RsaKey key;
    public boolean hasSignByte;

    public RsaKeyLength() {
    }

    /**
     * Modulus length rounded up to whole bytes. E.g. 2048 bits gives 256, or 255 when hasSignByte
     * is set.
     */
    public final int getKeyByteLength() {
        int bitLength = this.key.modulus.bitLength();
        return this.hasSignByte ? ((bitLength + 7) / 8) - 1 : (bitLength + 7) / 8;
    }

    /**
     * Same rounding, but the one-byte reduction applies when hasSignByte is clear.
     */
    public final int getKeyByteLengthPadded() {
        int bitLength = this.key.modulus.bitLength();
        return this.hasSignByte ? (bitLength + 7) / 8 : ((bitLength + 7) / 8) - 1;
    }

    public RsaKeyLength(int i) {
    }
}
