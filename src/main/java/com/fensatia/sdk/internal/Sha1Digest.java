/*
 * Computes SHA-1 by collecting 32-bit big-endian message words in w until sixteen are held.
 * finishBlock then expands them to eighty and folds them into the five chaining words hash0 to
 * hash4. processBlock and processLength override DigestBase to receive one word and the message
 * bit length. read emits the 20-byte result and resets through flush, so the instance can hash
 * another message. getNext and setNext copy the whole state into a new or existing digest, so a
 * partial hash can be forked or restored.
 */
package com.fensatia.sdk.internal;

import app.text2.SpecialEffectsHelper;

public final class Sha1Digest extends DigestBase {
    public int hash0;
    public int hash1;
    public int hash2;
    public int hash3;
    public int hash4;
    /**
     * Number of words currently held in w[0..15]; reaching 16 triggers finishBlock, which sets it
     * back to 0.
     */
    public int bufferOffset2;
    /**
     * Eighty-word message schedule: slots 0 to 15 hold the input block, and finishBlock fills 16
     * to 79.
     */
    public int[] w;

    public Sha1Digest() {
        this.w = new int[80];
        flush();
    }

    /**
     * Does not allocate w, so a caller such as getNext must set it before the digest is used.
     */
    public Sha1Digest(DigestBase digestBase) {
        super(digestBase);
    }

    @Override
    public int size() {
        return 20;
    }

    @Override // com.fensatia.sdk.internal.LinkedNode
    public LinkedNode getNext() {
        // A separate w keeps the copy's later updates out of this digest's schedule.
        Sha1Digest digest = new Sha1Digest(this);
        digest.w = new int[80];
        digest.copyDigestState(this);
        return digest;
    }

    @Override // com.fensatia.sdk.internal.LinkedNode
    public void setNext(LinkedNode node) {
        Sha1Digest sha1Digest = (Sha1Digest) node;
        // Base-class state is copied first, then the chaining words, the schedule and the word
        // count.
        super.copyFrom(sha1Digest);
        copyDigestState(sha1Digest);
    }

    @Override // com.fensatia.sdk.internal.DigestBase
    public void processBlock(int offset, byte[] bytes) {
        // Builds a big-endian word; bytes 0x61 0x62 0x63 0x80 give 0x61626380. The top byte needs
        // no mask because shifting by 24 pushes its sign-extension bits out of the int.
        int high = (bytes[offset] << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
        int word = (bytes[offset + 3] & 255) | high;
        int position = this.bufferOffset2;
        this.w[position] = word;
        if ((this.bufferOffset2 = position + 1) == 16) {
            finishBlock();
        }
    }

    @Override // com.fensatia.sdk.internal.DigestBase
    public void processLength(long bitLength) {
        // The length needs slots 14 and 15, so with 15 words already buffered the block is
        // compressed first, leaving a zeroed w for the length.
        if (this.bufferOffset2 > 14) {
            finishBlock();
        }
        // Splits the 64-bit count into high and low words; a 3-byte message has bitLength 24, so
        // w[14] = 0 and w[15] = 24.
        this.w[14] = (int) (bitLength >>> 32);
        this.w[15] = (int) bitLength;
    }

    @Override // com.fensatia.sdk.internal.DigestBase
    public int read(int offset, byte[] out) {
        finish();
        ByteWriter.writeInt(out, this.hash0, offset);
        ByteWriter.writeInt(out, this.hash1, offset + 4);
        ByteWriter.writeInt(out, this.hash2, offset + 8);
        ByteWriter.writeInt(out, this.hash3, offset + 12);
        ByteWriter.writeInt(out, this.hash4, offset + 16);
        // Resets after output so the instance starts a fresh hash.
        flush();
        return 20;
    }

    @Override // com.fensatia.sdk.internal.DigestBase
    public void flush() {
        super.flush();
        // SHA-1's standard initial chaining values, written as signed ints.
        this.hash0 = 1732584193;
        this.hash1 = -271733879;
        this.hash2 = -1732584194;
        this.hash3 = 271733878;
        this.hash4 = -1009589776;
        this.bufferOffset2 = 0;
        // Clears all 80 schedule words, not only the 16 input slots.
        int i = 0;
        while (true) {
            int[] words = this.w;
            if (i == words.length) {
                return;
            }
            words[i] = 0;
            i++;
        }
    }

    public final void copyDigestState(Sha1Digest sha1Digest) {
        this.hash0 = sha1Digest.hash0;
        this.hash1 = sha1Digest.hash1;
        this.hash2 = sha1Digest.hash2;
        this.hash3 = sha1Digest.hash3;
        this.hash4 = sha1Digest.hash4;
        int[] target = this.w;
        int[] source = sha1Digest.w;
        // Copies the full source schedule, so the target's w must be at least source.length long.
        System.arraycopy(source, 0, target, 0, source.length);
        this.bufferOffset2 = sha1Digest.bufferOffset2;
    }

    @Override // com.fensatia.sdk.internal.DigestBase
    public void finishBlock() {
        int[] w = this.w;
        // Message expansion: each new word is the XOR of four earlier words, rotated left by one
        // bit.
        for (int i = 16; i < 80; i++) {
            int x = w[i - 3] ^ w[i - 8] ^ w[i - 14] ^ w[i - 16];
            w[i] = (x >>> 31) | (x << 1);
        }
        int a = this.hash0;
        int b = this.hash1;
        int c = this.hash2;
        int d = this.hash3;
        int e = this.hash4;
        // idx walks w from 0 to 80. Each loop iteration performs five steps, reading w[idx] to
        // w[idx+4], and then advances idx by 5, so four iterations cover the 20 steps of one
        // stage.
        int idx = 0;
        for (int round = 0; round < 4; round++) {
            // Stage 1 (steps 0 to 19) uses the choice function (b & c) | (~b & d). Each step
            // combines rotl5 of the newest value plus f, through sumFour, with a word of w, the
            // stage constant and the oldest working variable.
            int t1 = SpecialEffectsHelper.sumFour(((a << 5) | (a >>> 27)) + ((b & c) | (~b & d)), w[idx], 1518500249, e);
            // Instead of shifting a to e after every step, the five steps rename roles through t1,
            // t2, t3, b30 and a30, so after five steps a to e line up again.
            int b30 = (b >>> 2) | (b << 30);
            int t2 = SpecialEffectsHelper.sumFour(((t1 << 5) | (t1 >>> 27)) + ((a & b30) | (~a & c)), w[idx + 1], 1518500249, d);
            int a30 = (a >>> 2) | (a << 30);
            int t3 = SpecialEffectsHelper.sumFour(((t2 << 5) | (t2 >>> 27)) + ((t1 & a30) | (~t1 & b30)), w[idx + 2], 1518500249, c);
            e = (t1 >>> 2) | (t1 << 30);
            // next captures idx + 4 before idx advances, so the fifth step reads the right word.
            int next = idx + 4;
            b = SpecialEffectsHelper.sumFour(((t3 << 5) | (t3 >>> 27)) + ((t2 & e) | (~t2 & a30)), w[idx + 3], 1518500249, b30);
            d = (t2 >>> 2) | (t2 << 30);
            idx += 5;
            a = SpecialEffectsHelper.sumFour(((b << 5) | (b >>> 27)) + ((t3 & d) | (~t3 & e)), w[next], 1518500249, a30);
            c = (t3 >>> 2) | (t3 << 30);
        }
        for (int round = 0; round < 4; round++) {
            // Stage 2 (steps 20 to 39) uses the parity function b ^ c ^ d.
            int t1 = SpecialEffectsHelper.sumFour(((a << 5) | (a >>> 27)) + (b ^ c ^ d), w[idx], 1859775393, e);
            int b30 = (b >>> 2) | (b << 30);
            int t2 = SpecialEffectsHelper.sumFour(((t1 << 5) | (t1 >>> 27)) + (a ^ b30 ^ c), w[idx + 1], 1859775393, d);
            int a30 = (a >>> 2) | (a << 30);
            int t3 = SpecialEffectsHelper.sumFour(((t2 << 5) | (t2 >>> 27)) + (t1 ^ a30 ^ b30), w[idx + 2], 1859775393, c);
            e = (t1 >>> 2) | (t1 << 30);
            int next = idx + 4;
            b = SpecialEffectsHelper.sumFour(((t3 << 5) | (t3 >>> 27)) + (t2 ^ e ^ a30), w[idx + 3], 1859775393, b30);
            d = (t2 >>> 2) | (t2 << 30);
            idx += 5;
            a = SpecialEffectsHelper.sumFour(((b << 5) | (b >>> 27)) + (t3 ^ d ^ e), w[next], 1859775393, a30);
            c = (t3 >>> 2) | (t3 << 30);
        }
        for (int round = 0; round < 4; round++) {
            // Stage 3 (steps 40 to 59) uses the majority function, written as ((c | d) & b) | (c &
            // d).
            int t1 = SpecialEffectsHelper.sumFour(((a << 5) | (a >>> 27)) + (((c | d) & b) | (c & d)), w[idx], -1894007588, e);
            int b30 = (b >>> 2) | (b << 30);
            int t2 = SpecialEffectsHelper.sumFour(((t1 << 5) | (t1 >>> 27)) + (((b30 | c) & a) | (b30 & c)), w[idx + 1], -1894007588, d);
            int a30 = (a >>> 2) | (a << 30);
            int t3 = SpecialEffectsHelper.sumFour(((t2 << 5) | (t2 >>> 27)) + (((a30 | b30) & t1) | (a30 & b30)), w[idx + 2], -1894007588, c);
            e = (t1 >>> 2) | (t1 << 30);
            int next = idx + 4;
            b = SpecialEffectsHelper.sumFour(((t3 << 5) | (t3 >>> 27)) + (((e | a30) & t2) | (e & a30)), w[idx + 3], -1894007588, b30);
            d = (t2 >>> 2) | (t2 << 30);
            idx += 5;
            a = SpecialEffectsHelper.sumFour(((b << 5) | (b >>> 27)) + (((d | e) & t3) | (d & e)), w[next], -1894007588, a30);
            c = (t3 >>> 2) | (t3 << 30);
        }
        for (int round = 0; round <= 3; round++) {
            // Stage 4 (steps 60 to 79) reuses the parity function with its own constant.
            int t1 = SpecialEffectsHelper.sumFour(((a << 5) | (a >>> 27)) + (b ^ c ^ d), w[idx], -899497514, e);
            int b30 = (b >>> 2) | (b << 30);
            int t2 = SpecialEffectsHelper.sumFour(((t1 << 5) | (t1 >>> 27)) + (a ^ b30 ^ c), w[idx + 1], -899497514, d);
            int a30 = (a >>> 2) | (a << 30);
            int t3 = SpecialEffectsHelper.sumFour(((t2 << 5) | (t2 >>> 27)) + (t1 ^ a30 ^ b30), w[idx + 2], -899497514, c);
            e = (t1 >>> 2) | (t1 << 30);
            int next = idx + 4;
            b = SpecialEffectsHelper.sumFour(((t3 << 5) | (t3 >>> 27)) + (t2 ^ e ^ a30), w[idx + 3], -899497514, b30);
            d = (t2 >>> 2) | (t2 << 30);
            idx += 5;
            a = SpecialEffectsHelper.sumFour(((b << 5) | (b >>> 27)) + (t3 ^ d ^ e), w[next], -899497514, a30);
            c = (t3 >>> 2) | (t3 << 30);
        }
        // Adds the compressed values into the chaining words; int overflow gives the addition
        // modulo 2^32 that the algorithm requires.
        this.hash0 += a;
        this.hash1 += b;
        this.hash2 += c;
        this.hash3 += d;
        this.hash4 += e;
        this.bufferOffset2 = 0;
        // Clears the input slots so the next block starts from zeros; the next expansion rewrites
        // slots 16 to 79.
        for (int i = 0; i < 16; i++) {
            w[i] = 0;
        }
    }
}
