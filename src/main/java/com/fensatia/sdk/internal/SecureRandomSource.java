/*
 * Computes a 32-byte SHA-256 digest. Input arrives four bytes at a time in processBlock, which
 * packs each group into a word of w; once sixteen words are held, finishBlock compresses them into
 * hash. processLength places the message bit length in the last two block words. read finishes the
 * digest, writes the eight hash words out, and flushes so the object can start a new message.
 * getNext and setNext copy the whole digest state, so a partial hash can be cloned or restored.
 */
package com.fensatia.sdk.internal;

/**
 * SHA-256 over 32-bit big-endian words, in the same digest family as Sha1Digest. The 16 words of
 * the current block are kept in w[0..15], and the rest of w holds the message schedule.
 */
public final class SecureRandomSource extends DigestBase {
    /**
     * Round constants, one for each round t of finishBlock's 64-round loop.
     */
    private static final int[] K = {
        0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
        0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
        0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
        0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
        0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
        0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
        0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
        0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2
    };

    public final int[] hash = new int[8];
    public int wordOffset;
    /**
     * Null in an instance built by the DigestBase-copying constructor until getNext assigns an
     * array, which is why flush checks it.
     */
    public int[] w;

    public SecureRandomSource() {
        this.w = new int[64];
        flush();
    }

    public SecureRandomSource(DigestBase digestBase) {
        super(digestBase);
    }

    @Override
    public int size() {
        return 32;
    }

    @Override
    public LinkedNode getNext() {
        // Gives the copy its own schedule array, so it shares no buffer with this digest.
        SecureRandomSource digest = new SecureRandomSource(this);
        digest.w = new int[64];
        digest.copyDigestState(this);
        return digest;
    }

    @Override
    public void setNext(LinkedNode node) {
        // Throws ClassCastException when the node is not this digest type.
        SecureRandomSource other = (SecureRandomSource) node;
        super.copyFrom(other);
        copyDigestState(other);
    }

    @Override
    public void processBlock(int offset, byte[] bytes) {
        // The first byte needs no mask because its sign-extended bits shift out past bit 31, so
        // bytes 0x80, 0x01, 0x02, 0x03 pack to 0x80010203.
        w[wordOffset] = (bytes[offset] << 24) | ((bytes[offset + 1] & 255) << 16)
                | ((bytes[offset + 2] & 255) << 8) | (bytes[offset + 3] & 255);
        if (++wordOffset == 16) {
            finishBlock();
        }
    }

    @Override
    public void processLength(long bitLength) {
        // The length takes words 14 and 15; if word 14 or 15 already holds data, the current block
        // is compressed first and the length goes into the next block, which finishBlock has
        // zeroed.
        if (wordOffset > 14) {
            finishBlock();
        }
        w[14] = (int) (bitLength >>> 32);
        w[15] = (int) bitLength;
    }

    @Override
    public int read(int offset, byte[] out) {
        finish();
        for (int i = 0; i < 8; i++) {
            ByteWriter.writeInt(out, hash[i], offset + 4 * i);
        }
        // Returns to the initial state so the same object can hash the next message.
        flush();
        return 32;
    }

    @Override
    public void flush() {
        super.flush();
        hash[0] = 0x6a09e667;
        hash[1] = 0xbb67ae85;
        hash[2] = 0x3c6ef372;
        hash[3] = 0xa54ff53a;
        hash[4] = 0x510e527f;
        hash[5] = 0x9b05688c;
        hash[6] = 0x1f83d9ab;
        hash[7] = 0x5be0cd19;
        wordOffset = 0;
        if (w != null) {
            java.util.Arrays.fill(w, 0);
        }
    }

    public final void copyDigestState(SecureRandomSource other) {
        System.arraycopy(other.hash, 0, hash, 0, 8);
        // Copies all of other.w, so this.w must be at least as long.
        System.arraycopy(other.w, 0, w, 0, other.w.length);
        wordOffset = other.wordOffset;
    }

    @Override
    public void finishBlock() {
        // Extends the 16 block words to 64 schedule words, each one computed from four earlier
        // words.
        for (int t = 16; t < 64; t++) {
            int x = w[t - 2];
            int y = w[t - 15];
            int s1 = Integer.rotateRight(x, 17) ^ Integer.rotateRight(x, 19) ^ (x >>> 10);
            int s0 = Integer.rotateRight(y, 7) ^ Integer.rotateRight(y, 18) ^ (y >>> 3);
            w[t] = s1 + w[t - 7] + s0 + w[t - 16];
        }
        int a = hash[0], b = hash[1], c = hash[2], d = hash[3];
        int e = hash[4], f = hash[5], g = hash[6], h = hash[7];
        for (int t = 0; t < 64; t++) {
            int sum1 = Integer.rotateRight(e, 6) ^ Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25);
            int ch = (e & f) ^ (~e & g);
            int t1 = h + sum1 + ch + K[t] + w[t];
            int sum0 = Integer.rotateRight(a, 2) ^ Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22);
            int maj = (a & b) ^ (a & c) ^ (b & c);
            int t2 = sum0 + maj;
            h = g;
            g = f;
            f = e;
            e = d + t1;
            d = c;
            c = b;
            b = a;
            a = t1 + t2;
        }
        hash[0] += a;
        hash[1] += b;
        hash[2] += c;
        hash[3] += d;
        hash[4] += e;
        hash[5] += f;
        hash[6] += g;
        hash[7] += h;
        wordOffset = 0;
        // Zeroes the block words so that any word a partial final block leaves unwritten reads as
        // zero.
        java.util.Arrays.fill(w, 0, 16, 0);
    }
}
