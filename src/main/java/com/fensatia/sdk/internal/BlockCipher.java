/*
 * Contract for transforming a byte array in either direction, returning the result as a byte
 * array.
 */
package com.fensatia.sdk.internal;

public interface BlockCipher {
    byte[] decrypt(byte[] data);

    byte[] encrypt(byte[] data);
}
