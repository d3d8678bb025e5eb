/*
 * Walks a ByteString one byte at a time and returns each byte boxed as a Byte. The length is
 * captured once, at construction. Removal is not supported.
 */
package com.fensatia.sdk.internal;

import java.util.NoSuchElementException;

public final class ByteArrayIterator implements ObjectIterator {
    public final ByteString sourceBytes;
    public int position;
    public final int length;

    public ByteArrayIterator(ByteString sourceBytes) {
        this.sourceBytes = sourceBytes;
        this.position = 0;
        this.length = sourceBytes.size();
    }

    @Override
    public final boolean hasNext() {
        return position < length;
    }

    @Override
    public final Object next() {
        try {
            // Reading past the end turns byteAt's IndexOutOfBoundsException into the
            // NoSuchElementException that Iterator callers expect.
            return Byte.valueOf(this.sourceBytes.byteAt(this.position++));
        } catch (IndexOutOfBoundsException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
