/*
 * Reads a wrapped stream while holding the next two bytes back, and ends when both held bytes are
 * 0, so the zero pair itself is never returned. read hands out the older held byte and pulls one
 * more from the wrapped stream; running out before the zero pair raises EOFException. Reaching the
 * end also makes any ZeroPrefixInputStream it wraps check for its own end.
 */
package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class ZeroPrefixInputStream extends FilteringInputStream
{
    /**
     * Once set, it is never cleared, so every later read returns -1.
     */
    public boolean endReached;
    public int bufferedFirst;
    public int bufferedSecond;
    /**
     * Set to true by the constructor; while true, the array read goes byte by byte through
     * InputStream's default and so through read().
     */
    public boolean skipPrefix;
    
    public ZeroPrefixInputStream(final int flags, final InputStream inputStream) throws IOException {
        super(flags, inputStream);
        this.endReached = false;
        this.skipPrefix = true;
        // Fills the two held bytes up front, so a stream shorter than two bytes fails here. Input
        // 0x41 0x00 0x00 holds 0x41 and 0x00, yields one byte, 0x41, and then ends.
        this.bufferedFirst = inputStream.read();
        if ((this.bufferedSecond = inputStream.read()) < 0) {
            throw new EOFException();
        }
        this.checkEndReached();
    }
    
    @Override
    public final int read() throws IOException {
        if (this.checkEndReached()) {
            return -1;
        }
        final int read = this.wrapped.read();
        if (read < 0) {
            throw new EOFException();
        }
        final int bufferedFirst = this.bufferedFirst;
        this.bufferedFirst = this.bufferedSecond;
        this.bufferedSecond = read;
        return bufferedFirst;
    }
    
    @Override
    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        if (this.skipPrefix || n2 < 3) {
            return super.read(array, n, n2);
        }
        if (this.endReached) {
            return -1;
        }
        final InputStream wrapped = this.wrapped;
        // Reads into the array after two free slots, puts the two held bytes in front, then
        // refills the held pair. With n2 of 10, it reads at most 8 new bytes and returns that
        // count plus 2.
        final int read = wrapped.read(array, n + 2, n2 - 2);
        if (read < 0) {
            throw new EOFException();
        }
        array[n] = (byte)this.bufferedFirst;
        array[n + 1] = (byte)this.bufferedSecond;
        this.bufferedFirst = wrapped.read();
        if ((this.bufferedSecond = wrapped.read()) < 0) {
            throw new EOFException();
        }
        return read + 2;
    }
    
    public final boolean checkEndReached() {
        // The end is recognized only once, and only while skipPrefix is true.
        if (!this.endReached && this.skipPrefix && this.bufferedFirst == 0 && this.bufferedSecond == 0) {
            this.endReached = true;
            this.resetSkipPrefix();
        }
        return this.endReached;
    }
}
