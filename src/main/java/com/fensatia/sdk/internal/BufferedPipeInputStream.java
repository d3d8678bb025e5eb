/*
 * Holds bytes handed over by append in one growable array that the read calls drain, blocking
 * until enough data has arrived. buffer, readPos, writePos and open change only while lock is
 * held, and append and close notify it so a waiting reader wakes. Unread bytes always lie between
 * readPos and writePos. When a read leaves the buffer empty with readPos past nine tenths of
 * capacity, all state returns to a one-byte buffer. close makes readers return -1 and append
 * throw, and reset reopens the stream empty.
 */
package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class BufferedPipeInputStream extends InputStream {
    public byte[] buffer = new byte[1];
    public int bufferCapacity = 1;
    public int readPos = 0;
    public int writePos = 0;
    public final Object lock = new Object();
    public boolean open = true;

    @Override
    public final int read() {
        synchronized (this.lock) {
            if (!this.open) {
                return -1;
            }
            // This is a single wait, not a loop, so the check after it returns -1 if the stream
            // closed or nothing had arrived when the thread woke.
            if (this.writePos == this.readPos) {
                try {
                    this.lock.wait(0L);
                } catch (Exception e) {
                }
            }
            if (!this.open || this.writePos <= this.readPos) {
                return -1;
            }
            byte[] buf = this.buffer;
            int pos = this.readPos;
            this.readPos = pos + 1;
            int value = buf[pos] & 255;
            // Shrinking only when the buffer is fully drained means no unread byte is discarded:
            // with capacity 10, readPos 10 resets but readPos 9 does not.
            if (this.writePos == this.readPos && this.readPos > (this.bufferCapacity * 9) / 10) {
                this.buffer = new byte[1];
                this.bufferCapacity = 1;
                this.readPos = 0;
                this.writePos = 0;
                return value;
            }
            return value;
        }
    }

    @Override
    public final int read(byte[] target, int offset, int length) {
        int count = length;
        synchronized (this.lock) {
            if (!this.open) {
                return -1;
            }
            try {
                // Blocks until the whole requested length is present, so this method never returns
                // a partial count; it gives either length or -1.
                while (this.open && this.writePos < this.readPos + count) {
                    this.lock.wait(0L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!this.open || this.writePos < this.readPos + count) {
                return -1;
            }
            System.arraycopy(this.buffer, this.readPos, target, offset, count);
            this.readPos += count;
            if (this.writePos == this.readPos && this.readPos > (this.bufferCapacity * 9) / 10) {
                this.buffer = new byte[1];
                this.bufferCapacity = 1;
                this.readPos = 0;
                this.writePos = 0;
            }
            return count;
        }
    }

    public final void append(int length, byte[] data) throws EOFException {
        synchronized (this.lock) {
            if (!this.open) {
                throw new EOFException("Stream is closed.");
            }
            // Only when the new bytes do not fit past writePos is the unread data moved to index 0
            // of a larger array; otherwise they are appended in place.
            if (this.writePos + length > this.bufferCapacity) {
                int pending = this.writePos - this.readPos;
                this.writePos = pending;
                byte[] oldBuffer = this.buffer;
                int oldReadPos = this.readPos;
                this.readPos = 0;
                // Grows to about 1.2 times the unread data plus the new bytes.
                int scaled = (pending + length) * 12;
                // Capacity becomes scaled/10 plus scaled%10, which is never below pending+length:
                // 10 bytes give 120, so 12; 3 bytes give 36, so 3+6 = 9.
                int tenth = scaled / 10;
                this.bufferCapacity = scaled + tenth - tenth * 10;
                byte[] newBuffer = new byte[this.bufferCapacity];
                System.arraycopy(oldBuffer, oldReadPos, newBuffer, 0, pending);
                this.buffer = newBuffer;
            }
            System.arraycopy(data, 0, this.buffer, this.writePos, length);
            this.writePos += length;
            // notify wakes one waiter, and a multi-byte read that still lacks data waits again.
            this.lock.notify();
        }
    }

    @Override
    public final int available() {
        return this.writePos - this.readPos;
    }

    @Override
    public void close() throws IOException {
        synchronized (this.lock) {
            this.open = false;
            this.lock.notify();
        }
    }

    @Override
    public final void mark(int readLimit) {
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void reset() {
        synchronized (this.lock) {
            this.open = true;
            this.buffer = new byte[1];
            this.bufferCapacity = 1;
            this.readPos = 0;
            this.writePos = 0;
            this.lock.notify();
        }
    }

    @Override
    public final long skip(long count) {
        // No bytes are skipped, so callers must read past data they do not want.
        return 0L;
    }
}
