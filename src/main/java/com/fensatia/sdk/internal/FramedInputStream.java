/*
 * Presents a framed byte stream as a plain InputStream by refilling the inherited
 * ByteArrayInputStream buffer with one frame body at a time. Each read and available call first
 * checks whether the buffer is used up (pos == count), and only then calls fillFrame. fillFrame
 * returns -1 at the end of the source or on any error, and returns 0 once buf, pos and count
 * describe a new body. The array given to the constructor is served before any frame is read.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads '~'-delimited frames from the source stream: a 12-byte header whose bytes 10 and 11
 * hold the little-endian body length, then the body, then a closing '~'.
 */
public final class FramedInputStream extends ByteArrayInputStream {

    /**
     * Must be assigned before the first refill, because the constructor does not set it.
     */
    public InputStream source;

    @Override
    public final int available() {
        // Reports 0 instead of -1 when no further frame can be read.
        if (this.pos == this.count && fillFrame() == -1) {
            return 0;
        }
        return super.count - super.pos;
    }

    public final int fillFrame() {
        InputStream in = this.source;
        int trailer;
        do {
            try {
                int b;
                do {
                    // Any bytes before the opening '~' are skipped, and reaching the end of the
                    // source here means there is no frame.
                    b = in.read();
                } while (b != -1 && b != '~');
                if (b < 0) {
                    return -1;
                }
                int peek = 12;
                // read may return fewer bytes than requested, so the loop repeats until all 12
                // header bytes have arrived.
                this.buf = new byte[12];
                int headerOffset = 0;
                while (peek > 0) {
                    int n = in.read(this.buf, headerOffset, peek);
                    if (n < 0) {
                        return -1;
                    }
                    headerOffset = headerOffset + n;
                    peek = peek - n;
                }
                byte[] header = this.buf;
                int highByte = (header[11] & 255) << 8;
                int lowByte = header[10] & 255;
                // The length is little-endian: bytes 10 and 11 holding 0x05 and 0x01 give 0x0105,
                // which is 261 bytes. The maximum length is 65535.
                int dataLen = lowByte | highByte;
                this.buf = new byte[dataLen];
                int msgOffset = 0;
                int rem = dataLen;
                while (rem > 0) {
                    int jn = in.read(this.buf, msgOffset, rem);
                    if (jn < 0) {
                        return -1;
                    }
                    msgOffset = msgOffset + jn;
                    rem = rem - jn;
                }
                // If the byte after the body is not '~', the frame is dropped and the search
                // starts again for the next '~'.
                trailer = in.read();
            } catch (Exception e) {
                // Any exception, including an IOException from the source, ends the stream as -1
                // instead of propagating.
                return -1;
            }
            if (trailer < 0) {
                return -1;
            }
        } while (trailer != '~');
        // pos and count are reset only after a complete frame, so a partial frame never becomes
        // readable.
        this.count = this.buf.length;
        this.pos = 0;
        return 0;
    }

    @Override
    public final synchronized int read() {
        if (this.pos == count && fillFrame() == -1) {
            return -1;
        }
        return super.read();
    }

    @Override
    public final synchronized int read(byte[] b, int off, int len) {
        if (this.pos == this.count && fillFrame() == -1) {
            return -1;
        }
        return super.read(b, off, len);
    }

    @Override
    public final void close() throws IOException {
        // Only the source stream is closed; the buffered bytes are left as they are.
        source.close();
    }

    public FramedInputStream(byte[] initial) {
        super(initial);
    }
}
