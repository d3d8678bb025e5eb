/*
 * Buffers input into 4-byte blocks for a digest whose block step, length step and final step are
 * left to subclasses. Bytes arrive through updateByte or write, and each full block goes to
 * processBlock. finish pads the message, appends the bit length and calls finishBlock. buffer,
 * bufferOffset and length form the shared state, which copyFrom clones and flush clears.
 */
package com.fensatia.sdk.internal;

public abstract class DigestBase implements TransportFactory, LinkedNode {
    /**
     * Holds a partial block. bufferOffset counts the bytes in it and is back below 4 after each
     * call, while length counts every byte fed in.
     */
    public final byte[] buffer = new byte[4];
    public int bufferOffset;
    public long length;

    public DigestBase() {
        this.bufferOffset = 0;
    }

    public DigestBase(DigestBase digestBase) {
        copyFrom(digestBase);
    }

    public final void finish() {
        // The bit length is taken before padding, because the padding bytes below also raise
        // length; 5 bytes gives 40.
        long bitLength = this.length << 3;
        byte b = Byte.MIN_VALUE;
        // Pads with one 0x80 byte, then zeros until the block fills. With 1 byte buffered, 0x80
        // goes to slot 1 and zeros to slots 2 and 3. With none buffered, a whole block of padding
        // is processed.
        do {
            updateByte(b);
            b = 0;
        } while (this.bufferOffset != 0);
        processLength(bitLength);
        finishBlock();
    }

    public final void updateByte(byte b) {
        int slot = this.bufferOffset;
        this.bufferOffset = slot + 1;
        byte[] buf = this.buffer;
        buf[slot] = b;
        if (this.bufferOffset == buf.length) {
            processBlock(0, buf);
            this.bufferOffset = 0;
        }
        this.length++;
    }

    public final void copyFrom(DigestBase digestBase) {
        byte[] buf = digestBase.buffer;
        System.arraycopy(buf, 0, this.buffer, 0, buf.length);
        this.bufferOffset = digestBase.bufferOffset;
        this.length = digestBase.length;
    }

    public abstract void processBlock(int offset, byte[] block);

    public abstract void finishBlock();

    public abstract void processLength(long bitLength);

    @Override
    public void flush() {
        this.length = 0;
        this.bufferOffset = 0;
        int i = 0;
        while (true) {
            byte[] buf = this.buffer;
            if (i < buf.length) {
                buf[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void write(byte[] input, int offset, int len) {
        // A negative len is treated as zero.
        int max = Math.max(0, len);
        int consumed = 0;
        // First tops up a partly filled buffer and processes it as soon as it reaches 4 bytes.
        if (this.bufferOffset != 0) {
            int pos = 0;
            while (true) {
                if (pos >= max) {
                    consumed = pos;
                    break;
                }
                int slot = this.bufferOffset;
                this.bufferOffset = slot + 1;
                byte[] buf = this.buffer;
                int next = pos + 1;
                buf[slot] = input[pos + offset];
                if (this.bufferOffset == 4) {
                    processBlock(0, buf);
                    this.bufferOffset = 0;
                    consumed = next;
                    break;
                }
                pos = next;
            }
        }
        // Then passes whole 4-byte blocks straight from input without copying. With 10 bytes left,
        // blockEnd covers 8 and 2 bytes remain.
        for (int blockEnd = ((max - consumed) & -4) + consumed; consumed < blockEnd; blockEnd = blockEnd) {
            processBlock(offset + consumed, input);
            consumed += 4;
        }
        // Fewer than 4 leftover bytes are buffered for the next call.
        while (consumed < max) {
            byte[] buf = this.buffer;
            int slot = this.bufferOffset;
            this.bufferOffset = slot + 1;
            buf[slot] = input[consumed + offset];
            consumed++;
        }
        this.length += (long) max;
    }
}
