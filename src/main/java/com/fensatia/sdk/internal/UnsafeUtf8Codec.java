package com.fensatia.sdk.internal;

/**
 * The UTF-8 codec for direct memory access. UnsafeAccess offers none, so it runs the checked
 * array codec.
 */
public final class UnsafeUtf8Codec extends ByteTransform3 {
    private final Utf8Codec codec = new Utf8Codec();

    public UnsafeUtf8Codec(int unused) {
        super(unused);
    }

    @Override
    public final int transform(byte[] data, int offset, int length) {
        return codec.transform(data, offset, length);
    }

    @Override
    public final int transformWithKey(int keyId, int flags, String context, byte[] key) {
        return codec.transformWithKey(keyId, flags, context, key);
    }
}
