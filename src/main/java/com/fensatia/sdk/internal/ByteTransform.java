/*
 * Maps the length bytes of input starting at offset to a byte array.
 */
package com.fensatia.sdk.internal;

interface ByteTransform {
    byte[] transform(byte[] input, int offset, int length);
}
