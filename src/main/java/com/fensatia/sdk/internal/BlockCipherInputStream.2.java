/*
 * Serves bytes from a stream of 8-byte blocks, each passed through ByteHasher.transformBlock with
 * keys from AesTables. fillBuffer loads a new block only when the current one is used up, reading
 * one byte ahead to spot the last block and trim its padding. In mode 2, processBlock XORs each
 * result with the previous input block, starting from the IV, so blocks must be processed strictly
 * in order. read, skip and available all share the pos, limit and block state.
 */
package com.fensatia.sdk.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockCipherInputStream extends FilterInputStream {
    private byte[] block;
    private byte[] chain;
    /**
     * Only consulted when period differs from cycle; the constructor sets both to 100, so every
     * block is transformed and counter stays at 1.
     */
    private int counter = 1;
    private final int cycle;
    private int limit;
    private int mode;
    /**
     * Look-ahead byte from the underlying stream: MAX_VALUE means nothing has been read yet, and a
     * negative value means the stream ends after the current block.
     */
    private int nextByte = Integer.MAX_VALUE;
    private final int period;
    private int pos;
    private final int rounds;
    private byte[] saved;
    private AesTables tables;
    private int[] work;

    public BlockCipherInputStream(InputStream inputStream, int[] keyData, byte[] iv, int rounds, boolean ignored, int mode) throws IOException {
        this(inputStream, keyData, iv, rounds, mode);
    }

    public final int read() throws IOException {
        fillBuffer();
        if (this.pos >= this.limit) {
            return -1;
        }
        byte[] buffer = this.block;
        int i = this.pos;
        this.pos = i + 1;
        return buffer[i] & 255;
    }

    private BlockCipherInputStream(InputStream inputStream, int[] keyData, byte[] iv, int rounds, int mode) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        // Clamps the round count to 3..16, so 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.chain = new byte[8];
        this.saved = new byte[8];
        this.work = new int[2];
        // Both start at 8 so the first read finds the block exhausted and loads one.
        this.pos = 8;
        this.limit = 8;
        this.mode = mode;
        if (mode == 2) {
            // Only mode 2 uses the IV, which must then hold at least 8 bytes.
            System.arraycopy(iv, 0, this.chain, 0, 8);
        }
        this.tables = new AesTables(keyData, this.rounds, true);
        this.period = 100;
        this.cycle = 100;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int end = offset + length;
        int index = offset;
        while (index < end) {
            fillBuffer();
            if (this.pos >= this.limit) {
                if (index == offset) {
                    return -1;
                }
                // Returns how many bytes were copied, e.g. length 10 with 6 bytes left gives 10 -
                // 4 = 6; -1 comes back only when nothing was copied.
                return length - (end - index);
            }
            byte[] source = this.block;
            int p = this.pos;
            this.pos = p + 1;
            buffer[index] = source[p];
            index++;
        }
        return length;
    }

    private int fillBuffer() throws IOException {
        int i;
        int read;
        boolean inPeriod;
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        if (this.pos == 8) {
            this.block[0] = (byte) this.nextByte;
            // A block must start with a real byte, so an empty underlying stream, or reading past
            // a final block whose pad byte is 0, throws here instead of returning -1.
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            i = 1;
            do {
                read = this.in.read(this.block, i, 8 - i);
                if (read <= 0) {
                    break;
                }
                i += read;
            } while (i < 8);
            if (i < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            boolean everyBlock;
            if (this.period == this.cycle) {
                everyBlock = true;
            } else {
                everyBlock = false;
            }
            if (everyBlock) {
                processBlock();
            } else {
                if (this.counter > this.period) {
                    inPeriod = false;
                } else {
                    inPeriod = true;
                }
                if (inPeriod) {
                    processBlock();
                }
                if (this.counter < this.cycle) {
                    this.counter++;
                } else {
                    this.counter = 1;
                }
            }
            this.nextByte = this.in.read();
            this.pos = 0;
            // On the last block the final byte gives the padding length
            if (this.nextByte < 0) {
                // A pad byte of 3 gives limit 5, so only the first five bytes are served; a pad
                // above 8 makes limit negative and the block yields nothing.
                this.limit = 8 - (this.block[7] & 255);
            } else {
                this.limit = 8;
            }
        }
        return this.limit;
    }

    private void processBlock() {
        if (this.mode == 2) {
            System.arraycopy(this.block, 0, this.saved, 0, this.saved.length);
        }
        // Packs bytes 0-3 and 4-7 as two big-endian ints; the transformed pair comes back in
        // work[0] and work[1].
        ByteHasher.transformBlock(((this.block[0] << 24) & -16777216) + ((this.block[1] << 16) & 16711680) + ((this.block[2] << 8) & 65280) + (this.block[3] & 255), ((this.block[4] << 24) & -16777216) + ((this.block[5] << 16) & 16711680) + ((this.block[6] << 8) & 65280) + (this.block[7] & 255), false, this.rounds, this.tables.roundKeys, this.tables.substitutions, this.work);
        int left = this.work[0];
        int right = this.work[1];
        this.block[0] = (byte) (left >> 24);
        this.block[1] = (byte) (left >> 16);
        this.block[2] = (byte) (left >> 8);
        this.block[3] = (byte) left;
        this.block[4] = (byte) (right >> 24);
        this.block[5] = (byte) (right >> 16);
        this.block[6] = (byte) (right >> 8);
        this.block[7] = (byte) right;
        if (this.mode == 2) {
            for (int i = 0; i < 8; i++) {
                byte[] buffer = this.block;
                // XORs with the previous untransformed block, or the IV for the first one; the
                // input kept in saved then becomes the next chain value.
                buffer[i] = (byte) (buffer[i] ^ this.chain[i]);
            }
            System.arraycopy(this.saved, 0, this.chain, 0, this.saved.length);
        }
    }

    public final int available() throws IOException {
        fillBuffer();
        // Counts only the bytes left in the current block, not in the underlying stream;
        // fillBuffer may block or throw here.
        return this.limit - this.pos;
    }

    public final boolean markSupported() {
        return false;
    }

    public final long skip(long j) throws IOException {
        long skipped;
        // Skips one byte at a time, stopping early at the end of the data and returning 0 for a
        // count of zero or less.
        for (skipped = 0; skipped < j && read() != -1; skipped++) {
        }
        return skipped;
    }
}
