/*
 * Computes 16-byte MD5 digests on top of DigestBase. The chaining state is kept in stateA to
 * stateD, and the current 64-byte block is kept as sixteen words in wordBuffer. processBlock takes
 * one little-endian word per call and compresses the block once sixteen are buffered.
 * processLength places the length in words 14 and 15, and read calls finish, writes the four state
 * words little-endian and then resets through flush. getNext and setNext copy the whole state, so
 * a digest in progress can be forked or restored.
 */
package com.fensatia.sdk.internal;

public final class MD5Digest extends DigestBase {

    public int stateA;

    public int stateB;

    public int stateC;

    public int stateD;

    public int bufferPos;

    public int[] wordBuffer;

    public MD5Digest() {
        // wordBuffer has to exist before flush runs, because flush zeroes it.
        wordBuffer = new int[16];
        flush();
    }

    public static void writeIntLE(byte[] buffer, int word, int offset) {
        // The least significant byte goes first, which is the byte order MD5 uses for its output
        // words.
        buffer[offset] = (byte) word;
        buffer[offset + 1] = (byte) (word >>> 0x8);
        buffer[offset + 2] = (byte) (word >>> 0x10);
        buffer[offset + 3] = (byte) (word >>> 0x18);
    }

    @Override
    public final int size() {
        return 16;
    }

    @Override
    public final LinkedNode getNext() {
        // Goes through the DigestBase copy constructor, which leaves wordBuffer null. The copy
        // therefore gets its own 16-word buffer before copyState, so it can be updated without
        // affecting this digest.
        MD5Digest clone = new MD5Digest(this);
        clone.wordBuffer = new int[16];
        clone.copyState(this);
        return clone;
    }

    @Override
    public final void setNext(LinkedNode other) {
        // Throws ClassCastException if other is not an MD5Digest.
        copyState((MD5Digest) other);
    }

    @Override
    public final int read(int offset, byte[] output) {
        // output needs 16 bytes from offset. The digest is reset afterwards by flush, so the
        // object can be reused for a new message.
        finish();
        writeIntLE(output, this.stateA, offset);
        writeIntLE(output, this.stateB, offset + 4);
        writeIntLE(output, this.stateC, offset + 8);
        writeIntLE(output, this.stateD, offset + 0xC);
        flush();
        return 16;
    }

    @Override
    public final void processLength(long totalBytes) {
        // bufferPos can only be 15 here, since a full block is compressed at once. In that case
        // word 14 is already in use, so the block is compressed first and the length goes into a
        // fresh, zeroed block.
        if (bufferPos > 14) {
            finishBlock();
        }
        // The low 32 bits go into word 14 and the high 32 bits into word 15.
        wordBuffer[14] = (int) totalBytes;
        wordBuffer[15] = (int) (totalBytes >>> 0x20);
    }

    @Override
    public final void finishBlock() {
        // Works on local copies of the registers and adds them back only at the end. The registers
        // rotate roles each step (a, d, c, b) and each new value has the following register added
        // to it.
        int a = stateA;
        int b = stateB;
        int c = stateC;
        int d = stateD;
        int[] x = wordBuffer;
        int shift;
        // round 1: F(p, q, r) = (p & q) | (~p & r)
        a += x[0] + -680876936 + (b & c | ~b & d);
        // Rotate left by 7, written as a << 7 ORed with a >>> 25, since 7 + 25 = 32. In round 1,
        // steps take message words 0 to 15 in order and rotate by 7, 12, 17 and 22.
        shift = a << 7;
        a >>>= 0x19;
        a = (shift | a) + b;

        d += x[1] + -389564586 + (a & b | ~a & c);
        shift = d << 0xC;
        d >>>= 0x14;
        d = (shift | d) + a;

        c += x[2] + 0x242070DB + (d & a | ~d & b);
        shift = c << 0x11;
        c >>>= 0xF;
        c = (shift | c) + d;

        b += x[3] + -1044525330 + (c & d | ~c & a);
        shift = b << 0x16;
        b >>>= 0xA;
        b = (shift | b) + c;

        a += x[4] + -176418897 + (b & c | ~b & d);
        shift = a << 7;
        a >>>= 0x19;
        a = (shift | a) + b;

        d += x[5] + 0x4787C62A + (a & b | ~a & c);
        shift = d << 0xC;
        d >>>= 0x14;
        d = (shift | d) + a;

        c += x[6] + -1473231341 + (d & a | ~d & b);
        shift = c << 0x11;
        c >>>= 0xF;
        c = (shift | c) + d;

        b += x[7] + -45705983 + (c & d | ~c & a);
        shift = b << 0x16;
        b >>>= 0xA;
        b = (shift | b) + c;

        a += x[8] + 0x698098D8 + (b & c | ~b & d);
        shift = a << 7;
        a >>>= 0x19;
        a = (shift | a) + b;

        d += x[9] + -1958414417 + (a & b | ~a & c);
        shift = d << 0xC;
        d >>>= 0x14;
        d = (shift | d) + a;

        c += x[10] + -42063 + (d & a | ~d & b);
        shift = c << 0x11;
        c >>>= 0xF;
        c = (shift | c) + d;

        b += x[11] + -1990404162 + (c & d | ~c & a);
        shift = b << 0x16;
        b >>>= 0xA;
        b = (shift | b) + c;

        a += x[12] + 0x6B901122 + (b & c | ~b & d);
        shift = a << 7;
        a >>>= 0x19;
        a = (shift | a) + b;

        d += x[13] + -40341101 + (a & b | ~a & c);
        shift = d << 0xC;
        d >>>= 0x14;
        d = (shift | d) + a;

        c += x[14] + -1502002290 + (d & a | ~d & b);
        shift = c << 0x11;
        c >>>= 0xF;
        c = (shift | c) + d;

        b += x[15] + 0x49B40821 + (c & d | ~c & a);
        shift = b << 0x16;
        b >>>= 0xA;
        b = (shift | b) + c;

        // round 2: G(p, q, r) = (p & r) | (q & ~r)
        a += x[1] + -165796510 + (b & d | c & ~d);
        // Round 2 rotates by 5, 9, 14 and 20 in the same shift-pair form. Its message index starts
        // at 1 and steps by 5 mod 16: 1, 6, 11, 0, 5 and so on.
        shift = a << 5;
        a >>>= 0x1B;
        a = (shift | a) + b;

        d += x[6] + -1069501632 + (a & c | b & ~c);
        shift = d << 9;
        d >>>= 0x17;
        d = (shift | d) + a;

        c += x[11] + 0x265E5A51 + (d & b | a & ~b);
        shift = c << 0xE;
        c >>>= 0x12;
        c = (shift | c) + d;

        b += x[0] + -373897302 + (c & a | d & ~a);
        shift = b << 0x14;
        b >>>= 0xC;
        b = (shift | b) + c;

        a += x[5] + -701558691 + (b & d | c & ~d);
        shift = a << 5;
        a >>>= 0x1B;
        a = (shift | a) + b;

        d += x[10] + 0x02441453 + (a & c | b & ~c);
        shift = d << 9;
        d >>>= 0x17;
        d = (shift | d) + a;

        c += x[15] + -660478335 + (d & b | a & ~b);
        shift = c << 0xE;
        c >>>= 0x12;
        c = (shift | c) + d;

        b += x[4] + -405537848 + (c & a | d & ~a);
        shift = b << 0x14;
        b >>>= 0xC;
        b = (shift | b) + c;

        a += x[9] + 0x21E1CDE6 + (b & d | c & ~d);
        shift = a << 5;
        a >>>= 0x1B;
        a = (shift | a) + b;

        d += x[14] + -1019803690 + (a & c | b & ~c);
        shift = d << 9;
        d >>>= 0x17;
        d = (shift | d) + a;

        c += x[3] + -187363961 + (d & b | a & ~b);
        shift = c << 0xE;
        c >>>= 0x12;
        c = (shift | c) + d;

        b += x[8] + 0x455A14ED + (c & a | d & ~a);
        shift = b << 0x14;
        b >>>= 0xC;
        b = (shift | b) + c;

        a += x[13] + -1444681467 + (b & d | c & ~d);
        shift = a << 5;
        a >>>= 0x1B;
        a = (shift | a) + b;

        d += x[2] + -51403784 + (a & c | b & ~c);
        shift = d << 9;
        d >>>= 0x17;
        d = (shift | d) + a;

        c += x[7] + 0x676F02D9 + (d & b | a & ~b);
        shift = c << 0xE;
        c >>>= 0x12;
        c = (shift | c) + d;

        b += x[12] + -1926607734 + (c & a | d & ~a);
        shift = b << 0x14;
        b >>>= 0xC;
        b = (shift | b) + c;

        // round 3: H(p, q, r) = p ^ q ^ r
        a += x[5] + -378558 + (b ^ c ^ d);
        // Round 3 rotates by 4, 11, 16 and 23. Its message index starts at 5 and steps by 3 mod
        // 16: 5, 8, 11, 14, 1 and so on.
        shift = a << 4;
        a >>>= 0x1C;
        a = (shift | a) + b;

        d += x[8] + -2022574463 + (a ^ b ^ c);
        shift = d << 0xB;
        d >>>= 0x15;
        d = (shift | d) + a;

        c += x[11] + 0x6D9D6122 + (d ^ a ^ b);
        shift = c << 0x10;
        c >>>= 0x10;
        c = (shift | c) + d;

        b += x[14] + -35309556 + (c ^ d ^ a);
        shift = b << 0x17;
        b >>>= 9;
        b = (shift | b) + c;

        a += x[1] + -1530992060 + (b ^ c ^ d);
        shift = a << 4;
        a >>>= 0x1C;
        a = (shift | a) + b;

        d += x[4] + 1272893353 + (a ^ b ^ c);
        shift = d << 0xB;
        d >>>= 0x15;
        d = (shift | d) + a;

        c += x[7] + -155497632 + (d ^ a ^ b);
        shift = c << 0x10;
        c >>>= 0x10;
        c = (shift | c) + d;

        b += x[10] + -1094730640 + (c ^ d ^ a);
        shift = b << 0x17;
        b >>>= 9;
        b = (shift | b) + c;

        a += x[13] + 0x289B7EC6 + (b ^ c ^ d);
        shift = a << 4;
        a >>>= 0x1C;
        a = (shift | a) + b;

        d += x[0] + -358537222 + (a ^ b ^ c);
        shift = d << 0xB;
        d >>>= 0x15;
        d = (shift | d) + a;

        c += x[3] + -722521979 + (d ^ a ^ b);
        shift = c << 0x10;
        c >>>= 0x10;
        c = (shift | c) + d;

        b += x[6] + 76029189 + (c ^ d ^ a);
        shift = b << 0x17;
        b >>>= 9;
        b = (shift | b) + c;

        a += x[9] + -640364487 + (b ^ c ^ d);
        shift = a << 4;
        a >>>= 0x1C;
        a = (shift | a) + b;

        d += x[12] + -421815835 + (a ^ b ^ c);
        shift = d << 0xB;
        d >>>= 0x15;
        d = (shift | d) + a;

        c += x[15] + 0x1FA27CF8 + (d ^ a ^ b);
        shift = c << 0x10;
        c >>>= 0x10;
        c = (shift | c) + d;

        b += x[2] + -995338651 + (c ^ d ^ a);
        shift = b << 0x17;
        b >>>= 9;
        b = (shift | b) + c;

        // round 4: I(p, q, r) = q ^ (p | ~r)
        a += x[0] + -198630844 + ((~d | b) ^ c);
        // Round 4 rotates by 6, 10, 15 and 21. Its message index starts at 0 and steps by 7 mod
        // 16: 0, 7, 14, 5 and so on.
        shift = a << 6;
        a >>>= 0x1A;
        a = (shift | a) + b;

        d += x[7] + 0x432AFF97 + ((~c | a) ^ b);
        shift = d << 0xA;
        d >>>= 0x16;
        d = (shift | d) + a;

        c += x[14] + -1416354905 + ((~b | d) ^ a);
        shift = c << 0xF;
        c >>>= 0x11;
        c = (shift | c) + d;

        b += x[5] + -57434055 + ((~a | c) ^ d);
        shift = b << 0x15;
        b >>>= 0xB;
        b = (shift | b) + c;

        a += x[12] + 0x655B59C3 + ((~d | b) ^ c);
        shift = a << 6;
        a >>>= 0x1A;
        a = (shift | a) + b;

        d += x[3] + -1894986606 + ((~c | a) ^ b);
        shift = d << 0xA;
        d >>>= 0x16;
        d = (shift | d) + a;

        c += x[10] + -1051523 + ((~b | d) ^ a);
        shift = c << 0xF;
        c >>>= 0x11;
        c = (shift | c) + d;

        b += x[1] + -2054922799 + ((~a | c) ^ d);
        shift = b << 0x15;
        b >>>= 0xB;
        b = (shift | b) + c;

        a += x[8] + 0x6FA87E4F + ((~d | b) ^ c);
        shift = a << 6;
        a >>>= 0x1A;
        a = (shift | a) + b;

        d += x[15] + -30611744 + ((~c | a) ^ b);
        shift = d << 0xA;
        d >>>= 0x16;
        d = (shift | d) + a;

        c += x[6] + -1560198380 + ((~b | d) ^ a);
        shift = c << 0xF;
        c >>>= 0x11;
        c = (shift | c) + d;

        b += x[13] + 0x4E0811A1 + ((~a | c) ^ d);
        shift = b << 0x15;
        b >>>= 0xB;
        b = (shift | b) + c;

        a += x[4] + -145523070 + ((~d | b) ^ c);
        shift = a << 6;
        a >>>= 0x1A;
        a = (shift | a) + b;

        d += x[11] + -1120210379 + ((~c | a) ^ b);
        shift = d << 0xA;
        d >>>= 0x16;
        d = (shift | d) + a;

        c += x[2] + 0x2AD7D2BB + ((~b | d) ^ a);
        shift = c << 0xF;
        c >>>= 0x11;
        c = (shift | c) + d;

        b += x[9] + -343485551 + ((~a | c) ^ d);
        shift = b << 0x15;
        b >>>= 0xB;
        b = (shift | b) + c;

        // The block's result is added into the chaining state, not assigned, so each block builds
        // on all earlier ones.
        stateA += a;
        stateB += b;
        stateC += c;
        stateD += d;

        // The block restarts empty with all words zeroed, so a partly filled later block, such as
        // the one processLength writes its length into, has zeros in its unused words.
        bufferPos = 0;

        for (int i = 0; i != wordBuffer.length; i++) {
            wordBuffer[i] = 0;
        }
    }

    @Override
    public final void processBlock(int offset, byte[] input) {
        int i = bufferPos;
        bufferPos = i + 1;
        // Four bytes from offset form one little-endian word, so input must hold offset + 3.
        wordBuffer[i] = input[offset] & 0xFF | ((input[offset + 1] & 0xFF) << 8) | ((input[offset + 2] & 0xFF) << 16) | ((input[offset + 3] & 0xFF) << 24);
        // A full block of 16 words (64 bytes) is compressed at once, which also resets bufferPos
        // to 0.
        if (bufferPos == 16) {
            finishBlock();
        }
    }

    public final void copyState(MD5Digest that) {
        // copyFrom handles DigestBase's part of the state; the lines below copy the MD5 registers
        // and buffer. this.wordBuffer must already be a 16-word array.
        copyFrom(that);

        stateA = that.stateA;
        stateB = that.stateB;
        stateC = that.stateC;
        stateD = that.stateD;

        System.arraycopy(that.wordBuffer, 0, wordBuffer, 0, that.wordBuffer.length);

        bufferPos = that.bufferPos;
    }

    @Override
    public final void flush() {
        super.flush();

        // Every flush restarts the registers from these fixed values, so a reset digest behaves
        // like a new one.
        stateA = 0x67452301;
        stateB = 0xefcdab89;
        stateC = 0x98badcfe;
        stateD = 0x10325476;

        bufferPos = 0;

        for (int i = 0; i != wordBuffer.length; i++) {
            wordBuffer[i] = 0;
        }
    }

    public MD5Digest(DigestBase other) {
        // Leaves wordBuffer null; getNext assigns a buffer before it calls copyState.
        super(other);
    }

}
