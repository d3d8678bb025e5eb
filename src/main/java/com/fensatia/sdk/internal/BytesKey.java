/*
 * Value key that pairs an int tag with a byte array and compares both by content, so equal
 * contents find the same entry in hash-based collections.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class BytesKey {
    public final byte[] bytes;
    public final int tag;

    public BytesKey(int i, byte[] bArr) {
        this.bytes = ByteHasher.copyBytes(bArr);
        this.tag = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BytesKey)) {
            return false;
        }
        BytesKey that = (BytesKey) other;
        return that.tag == this.tag && Arrays.equals(this.bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        // Mixes the content hash of the bytes with the tag by XOR, which matches equals comparing
        // both.
        return ByteHasher.hashBytes(this.bytes) ^ this.tag;
    }
}
