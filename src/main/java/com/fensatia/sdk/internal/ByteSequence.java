package com.fensatia.sdk.internal;

/**
 * A ByteString whose bytes sit in one piece of storage.
 */
public abstract class ByteSequence extends ByteString {
    public ByteSequence(int unused) {
    }
}
