package com.fensatia.sdk.internal;

/**
 * Core of the SHA-384 and SHA-512 digests (FIPS 180-4): eight 64-bit chaining words h1 to h8,
 * 128-byte blocks, a 128-bit message length. Subclasses set the initial words in values() and
 * write out as many words as their digest has in doFinal. Through ByteChannel, write feeds bytes,
 * read finishes the digest into a buffer, size is the digest length and flush resets.
 */
public abstract class LongDigestBase implements TransportFactory, LinkedNode {
    private static final long[] K = {
        0x428a2f98d728ae22L, 0x7137449123ef65cdL, 0xb5c0fbcfec4d3b2fL, 0xe9b5dba58189dbbcL,
        0x3956c25bf348b538L, 0x59f111f1b605d019L, 0x923f82a4af194f9bL, 0xab1c5ed5da6d8118L,
        0xd807aa98a3030242L, 0x12835b0145706fbeL, 0x243185be4ee4b28cL, 0x550c7dc3d5ffb4e2L,
        0x72be5d74f27b896fL, 0x80deb1fe3b1696b1L, 0x9bdc06a725c71235L, 0xc19bf174cf692694L,
        0xe49b69c19ef14ad2L, 0xefbe4786384f25e3L, 0x0fc19dc68b8cd5b5L, 0x240ca1cc77ac9c65L,
        0x2de92c6f592b0275L, 0x4a7484aa6ea6e483L, 0x5cb0a9dcbd41fbd4L, 0x76f988da831153b5L,
        0x983e5152ee66dfabL, 0xa831c66d2db43210L, 0xb00327c898fb213fL, 0xbf597fc7beef0ee4L,
        0xc6e00bf33da88fc2L, 0xd5a79147930aa725L, 0x06ca6351e003826fL, 0x142929670a0e6e70L,
        0x27b70a8546d22ffcL, 0x2e1b21385c26c926L, 0x4d2c6dfc5ac42aedL, 0x53380d139d95b3dfL,
        0x650a73548baf63deL, 0x766a0abb3c77b2a8L, 0x81c2c92e47edaee6L, 0x92722c851482353bL,
        0xa2bfe8a14cf10364L, 0xa81a664bbc423001L, 0xc24b8b70d0f89791L, 0xc76c51a30654be30L,
        0xd192e819d6ef5218L, 0xd69906245565a910L, 0xf40e35855771202aL, 0x106aa07032bbd1b8L,
        0x19a4c116b8d2d0c8L, 0x1e376c085141ab53L, 0x2748774cdf8eeb99L, 0x34b0bcb5e19b48a8L,
        0x391c0cb3c5c95a63L, 0x4ed8aa4ae3418acbL, 0x5b9cca4f7763e373L, 0x682e6ff3d6b2b8a3L,
        0x748f82ee5defb2fcL, 0x78a5636f43172f60L, 0x84c87814a1f0ab72L, 0x8cc702081a6439ecL,
        0x90befffa23631e28L, 0xa4506cebde82bde9L, 0xbef9a3f7b2c67915L, 0xc67178f2e372532bL,
        0xca273eceea26619cL, 0xd186b8c721c0c207L, 0xeada7dd6cde0eb1eL, 0xf57d4f7fee6ed178L,
        0x06f067aa72176fbaL, 0x0a637dc5a2c898a6L, 0x113f9804bef90daeL, 0x1b710b35131c471bL,
        0x28db77f523047d84L, 0x32caab7b40c72493L, 0x3c9ebe0a15c9bebcL, 0x431d67c49c100d4cL,
        0x4cc5d4becb3e42b6L, 0x597f299cfc657e2aL, 0x5fcb6fab3ad6faecL, 0x6c44198c4a475817L
    };

    /** Bytes of the current 64-bit word that are not complete yet. */
    public final byte[] wordBuffer = new byte[8];
    public int wordOffset;
    /** Message length in bytes: low 64 bits and the bits above them. */
    public long byteCount1;
    public long byteCount2;
    public long h1, h2, h3, h4, h5, h6, h7, h8;
    public final long[] words = new long[80];
    public int wordIndex;

    public LongDigestBase() {
        values();
    }

    /** A copy of another digest's running state. */
    public LongDigestBase(LongDigestBase other) {
        copyIn(other);
    }

    public abstract int getDigestLength();

    /** Finishes the digest into out at offset, resets, and returns the number of bytes written. */
    public abstract int doFinal(int offset, byte[] out);

    public void copyIn(LongDigestBase other) {
        System.arraycopy(other.wordBuffer, 0, wordBuffer, 0, wordBuffer.length);
        wordOffset = other.wordOffset;
        byteCount1 = other.byteCount1;
        byteCount2 = other.byteCount2;
        h1 = other.h1;
        h2 = other.h2;
        h3 = other.h3;
        h4 = other.h4;
        h5 = other.h5;
        h6 = other.h6;
        h7 = other.h7;
        h8 = other.h8;
        System.arraycopy(other.words, 0, words, 0, words.length);
        wordIndex = other.wordIndex;
    }

    public final void update(byte in) {
        wordBuffer[wordOffset++] = in;
        if (wordOffset == wordBuffer.length) {
            processWord(wordBuffer, 0);
            wordOffset = 0;
        }
        byteCount1++;
    }

    @Override
    public final void write(byte[] in, int offset, int length) {
        while (wordOffset != 0 && length > 0) {
            update(in[offset++]);
            length--;
        }
        while (length >= wordBuffer.length) {
            processWord(in, offset);
            offset += wordBuffer.length;
            length -= wordBuffer.length;
            byteCount1 += wordBuffer.length;
        }
        while (length > 0) {
            update(in[offset++]);
            length--;
        }
    }

    /** Pads the message (0x80, zeros, the 128-bit bit length) and processes the last block. */
    public final void finish() {
        adjustByteCounts();
        long lowBitLength = byteCount1 << 3;
        long highBitLength = byteCount2;
        update((byte) 128);
        while (wordOffset != 0) {
            update((byte) 0);
        }
        if (wordIndex > 14) {
            processBlock();
        }
        words[14] = highBitLength;
        words[15] = lowBitLength;
        processBlock();
    }

    /** Clears the message state; subclasses then load their initial chaining words. */
    public void values() {
        byteCount1 = 0;
        byteCount2 = 0;
        wordOffset = 0;
        for (int i = 0; i < wordBuffer.length; i++) {
            wordBuffer[i] = 0;
        }
        wordIndex = 0;
        for (int i = 0; i < words.length; i++) {
            words[i] = 0;
        }
    }

    @Override
    public final int size() {
        return getDigestLength();
    }

    @Override
    public final int read(int offset, byte[] buffer) {
        return doFinal(offset, buffer);
    }

    @Override
    public final void flush() {
        values();
    }

    private void processWord(byte[] in, int offset) {
        long word = 0;
        for (int i = 0; i < 8; i++) {
            word = (word << 8) | (in[offset + i] & 0xffL);
        }
        words[wordIndex] = word;
        if (++wordIndex == 16) {
            processBlock();
        }
    }

    /** Moves the bytes above 2^61 of byteCount1 into byteCount2, so the bit length fits. */
    private void adjustByteCounts() {
        if (byteCount1 > 0x1fffffffffffffffL) {
            byteCount2 += byteCount1 >>> 61;
            byteCount1 &= 0x1fffffffffffffffL;
        }
    }

    private void processBlock() {
        adjustByteCounts();
        for (int t = 16; t < 80; t++) {
            long w15 = words[t - 15];
            long w2 = words[t - 2];
            long s0 = Long.rotateRight(w15, 1) ^ Long.rotateRight(w15, 8) ^ (w15 >>> 7);
            long s1 = Long.rotateRight(w2, 19) ^ Long.rotateRight(w2, 61) ^ (w2 >>> 6);
            words[t] = words[t - 16] + s0 + words[t - 7] + s1;
        }
        long a = h1, b = h2, c = h3, d = h4, e = h5, f = h6, g = h7, h = h8;
        for (int t = 0; t < 80; t++) {
            long sum1 = Long.rotateRight(e, 14) ^ Long.rotateRight(e, 18) ^ Long.rotateRight(e, 41);
            long choose = (e & f) ^ (~e & g);
            long temp1 = h + sum1 + choose + K[t] + words[t];
            long sum0 = Long.rotateRight(a, 28) ^ Long.rotateRight(a, 34) ^ Long.rotateRight(a, 39);
            long majority = (a & b) ^ (a & c) ^ (b & c);
            long temp2 = sum0 + majority;
            h = g;
            g = f;
            f = e;
            e = d + temp1;
            d = c;
            c = b;
            b = a;
            a = temp1 + temp2;
        }
        h1 += a;
        h2 += b;
        h3 += c;
        h4 += d;
        h5 += e;
        h6 += f;
        h7 += g;
        h8 += h;
        wordIndex = 0;
        for (int i = 0; i < 16; i++) {
            words[i] = 0;
        }
    }

    /** The name SHA512Digest uses for ByteWriter (an int written big-endian). */
    public static final class BytePacker {
        private BytePacker() {
        }

        public static void putIntBigEndian(byte[] out, int value, int offset) {
            ByteWriter.writeInt(out, value, offset);
        }
    }
}
