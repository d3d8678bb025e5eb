/*
 * Abstract contract for int-returning byte transforms: one over an array slice, one driven by a
 * key id, flags, context and key bytes.
 */
package com.fensatia.sdk.internal;

public abstract class ByteTransform3 {
    public ByteTransform3() {
    }

    public abstract int transform(byte[] data, int offset, int length);

    public abstract int transformWithKey(int keyId, int flags, String context, byte[] key);

    public ByteTransform3(int marker) {
    }
}
