/*
 * Declares one transformation that turns an input byte array into an output byte array.
 */
package com.fensatia.sdk.internal;

public interface ByteTransform2 {

    public byte[] transform(final byte[] input);
}
