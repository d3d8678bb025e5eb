/*
 * Decrypts a stream laid out as 8-byte blocks. fillBuffer pulls the next block from a 4096-byte
 * BufferedInputStream, and decryptBlock undoes a two-word Feistel cipher in place. read,
 * read(byte[]), skip and available then hand out bytes between position and limit. After each
 * block one byte is read ahead into lookahead, so the final block is recognised and its last byte
 * is used as a count of trailing bytes to drop. Mode 3 adds block chaining: each decrypted block
 * is XORed with the previous ciphertext block, starting from the supplied chainBlock.
 */
package com.fensatia.sdk.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads 8-byte blocks from the wrapped stream and decrypts them, optionally chaining with the previous block.
 */
public final class BlockCipherInputStream extends FilterInputStream {
    private static final short DELTA;
    private int rounds;
    private int position;
    private int mode;
    private int key0;
    private int key1;
    private int key2;
    private int key3;
    private final int blockCycle;
    private final int blockCycleMax;
    private int limit;
    private int blockCounter;
    private byte[] buffer;
    private byte[] chainBlock;
    private byte[] scratch;
    /**
     * Byte read ahead of the current block. Integer.MAX_VALUE marks that nothing has been read
     * yet, and -1 means the wrapped stream has ended.
     */
    private int lookahead;

    public BlockCipherInputStream(InputStream in, int[] keys, int delta, byte[] chainBlock, int rounds, int mode) throws IOException {
        this(in, keys, delta, chainBlock, rounds, mode, (byte) 0);
    }

    @Override
    public final int read() throws IOException {
        this.fillBuffer();
        if (this.position >= this.limit) {
            return -1;
        }
        return this.buffer[this.position++] & 255;
    }

    private BlockCipherInputStream(InputStream in, int[] keys, int delta, byte[] chainBlock, int rounds, int mode, byte dummy) throws IOException {
        super(new BufferedInputStream(in, 4096));
        this.lookahead = Integer.MAX_VALUE;
        this.blockCounter = 1;
        this.buffer = new byte[8];
        this.chainBlock = new byte[8];
        this.scratch = new byte[8];
        // position and limit start at 8, so the first read finds the buffer used up and calls
        // fillBuffer.
        this.position = 8;
        this.limit = 8;
        // Clamps the round count into 5..16; for example 3 becomes 5 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;
        // Only chaining mode reads chainBlock, copying it as the first previous-ciphertext block;
        // other modes leave the zeroed array unused.
        if (mode == 3) {
            System.arraycopy(chainBlock, 0, this.chainBlock, 0, 8);
        }

        // Joins keys[0] as the high half and keys[1] as the low half into one 64-bit value, both
        // treated as unsigned, so keys needs at least two entries.
        long keyBytes = ((long) keys[0] & 4294967295L) << 32 | (long) keys[1] & 4294967295L;
        // With delta 0, key0 = keys[1] and key2 = keys[0]. key1 is the upper 32 bits of (keyBytes
        // >> 3) * DELTA, and key3 is the low 32 bits of (keyBytes >> 3) + DELTA.
        if (delta == 0) {
            this.key0 = (int) keyBytes;
            long sumTemp = keyBytes >> 3;
            this.key1 = (int) (sumTemp * (long) DELTA >> 32);
            this.key2 = (int) (keyBytes >> 32);
            this.key3 = (int) (sumTemp + (long) DELTA);
        } else {
            // Otherwise key0 = keys[1], key1 = keys[1] * delta, key2 = keys[1] ^ delta and key3 =
            // keys[0].
            this.key0 = (int) keyBytes;
            this.key1 = (int) keyBytes * delta;
            this.key2 = (int) keyBytes ^ delta;
            this.key3 = (int) (keyBytes >> 32);
        }

        // Both values are 100, so fillBuffer takes the branch that decrypts every block and never
        // advances blockCounter.
        this.blockCycle = 100;
        this.blockCycleMax = 100;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        for (int i = off; i < end; ++i) {
            this.fillBuffer();
            if (this.position >= this.limit) {
                if (i == off) {
                    return -1;
                }

                // Partial read: i - off bytes were copied before the stream ended.
                return len - (end - i);
            }

            b[i] = this.buffer[this.position++];
        }

        return len;
    }

    private void decryptBlock() {
        if (this.mode == 3) {
            // Keeps the ciphertext so it can become the next chain block once this block is
            // decrypted in place.
            System.arraycopy(this.buffer, 0, this.scratch, 0, this.buffer.length);
        }

        // Packs the eight bytes big-endian into two ints; the masks stop sign extension of
        // negative bytes.
        int block0 = (this.buffer[0] << 24 & -16777216) + (this.buffer[1] << 16 & 16711680) + (this.buffer[2] << 8 & '\uff00') + (this.buffer[3] & 255);
        int block1 = (this.buffer[4] << 24 & -16777216) + (this.buffer[5] << 16 & 16711680) + (this.buffer[6] << 8 & '\uff00') + (this.buffer[7] & 255);

        for(int i = 0; i < this.rounds; ++i) {
            // Because + binds tighter than ^, each half is reduced by (sum + other) ^ ((other <<
            // 4) + key) ^ ((other >>> 5) + key). sum runs from rounds * DELTA down to DELTA, and
            // the halves are undone in the reverse order of encryption.
            block1 -= (this.rounds - i) * DELTA + block0 ^ (block0 << 4) + this.key2 ^ (block0 >>> 5) + this.key3;
            block0 -= (block1 << 4) + this.key0 ^ (this.rounds - i) * DELTA + block1 ^ (block1 >>> 5) + this.key1;
        }

        this.buffer[0] = (byte)(block0 >> 24);
        this.buffer[1] = (byte)(block0 >> 16);
        this.buffer[2] = (byte)(block0 >> 8);
        this.buffer[3] = (byte)block0;
        this.buffer[4] = (byte)(block1 >> 24);
        this.buffer[5] = (byte)(block1 >> 16);
        this.buffer[6] = (byte)(block1 >> 8);
        this.buffer[7] = (byte)block1;
        if (this.mode == 3) {
            // XORs with the previous ciphertext block, then stores this block's ciphertext for the
            // next one.
            for(int i = 0; i < 8; ++i) {
                this.buffer[i] ^= this.chainBlock[i];
            }

            System.arraycopy(this.scratch, 0, this.chainBlock, 0, this.scratch.length);
        }

    }

    private int fillBuffer() throws IOException {
        if (this.lookahead == Integer.MAX_VALUE) {
            this.lookahead = this.in.read();
        }

        // A missing first byte means either an empty stream or a read after a final block whose
        // last byte was 0 and so kept all eight bytes; both cases throw.
        if (this.position == 8) {
            this.buffer[0] = (byte)this.lookahead;
            if (this.lookahead < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int bytesRead = 1;
            do {
                // Loops because read may return fewer bytes than requested; a stream that ends
                // mid-block throws below.
                int read = this.in.read(this.buffer, bytesRead, 8 - bytesRead);
                if (read <= 0) {
                    break;
                }
                bytesRead += read;
            } while (bytesRead < 8);

            if (bytesRead < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            if (this.blockCycle == this.blockCycleMax) {
                this.decryptBlock();
            } else {
                if (this.blockCounter <= this.blockCycle) {
                    this.decryptBlock();
                }

                if (this.blockCounter < this.blockCycleMax) {
                    ++this.blockCounter;
                } else {
                    this.blockCounter = 1;
                }
            }

            // If this peek finds the end, this was the last block, and its last byte gives how
            // many bytes to drop; for example 3 leaves a limit of 5.
            this.lookahead = this.in.read();
            this.position = 0;
            this.limit = this.lookahead < 0 ? 8 - (this.buffer[7] & 255) : 8;
        }

        return this.limit;
    }

    @Override
    public final int available() throws IOException {
        // Fills the next block if needed, so it may block or throw, and reports only the bytes
        // left in the current block.
        this.fillBuffer();
        return this.limit - this.position;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final long skip(long n) throws IOException {
        long i;
        // Skips by reading one byte at a time until n bytes are skipped or the stream ends.
        for(i = 0L; i < n && this.read() != -1; ++i) {
        }

        return i;
    }

    static {
        // (sqrt(5) - 1) * 2^15 is about 40503.6, truncated to 40503, which wraps to -25033 as a
        // short.
        DELTA = (short)(int)(((Math.sqrt(5.0D) - 1.0D) * Math.pow(2.0D, 15.0D)));
    }
}
