/*
 * Completes a digest built on LongDigestBase by writing eight 64-bit chaining words as 64
 * big-endian bytes, then resets them to the SHA-512 initial values. The copy constructor, getNext
 * and setNext let a running state be duplicated or restored.
 */
package com.fensatia.sdk.internal;

public final class SHA512Digest extends LongDigestBase
{
    private static final int DIGEST_LENGTH = 64;

    /**
     * Standard constructor
     */
    public SHA512Digest() {}

    public SHA512Digest(int unused) {}

    /**
     * Copy constructor.
     */
    public SHA512Digest(LongDigestBase t)
    {
        super(t);
    }

    @Override
    public int getDigestLength()
    {
        return DIGEST_LENGTH;
    }

    /**
     * Returns a copy of the current running state, so the copy can be finished while this instance
     * keeps taking input.
     */
    @Override
    public LinkedNode getNext()
    {
        return new SHA512Digest(this);
    }

    @Override
    public void setNext(LinkedNode other)
    {
        // The cast requires other to be a SHA512Digest; any other type throws ClassCastException.
        copyIn((SHA512Digest)other);
    }

    @Override
    public int doFinal(
        int           offset,
        byte[]         out)
    {
        finish();

        // Each 64-bit word is written high half first, then low half. h1 fills
        // out[offset..offset+7] and h8 fills out[offset+56..offset+63], so out needs 64 bytes from
        // offset onward.
        BytePacker.putIntBigEndian(out, (int) (h1 >>> 32), offset);
        BytePacker.putIntBigEndian(out, (int) (h1 & 0xffffffffL), offset + 4);
        BytePacker.putIntBigEndian(out, (int) (h2 >>> 32), offset + 8);
        BytePacker.putIntBigEndian(out, (int) (h2 & 0xffffffffL), offset + 12);
        BytePacker.putIntBigEndian(out, (int) (h3 >>> 32), offset + 16);
        BytePacker.putIntBigEndian(out, (int) (h3 & 0xffffffffL), offset + 20);
        BytePacker.putIntBigEndian(out, (int) (h4 >>> 32), offset + 24);
        BytePacker.putIntBigEndian(out, (int) (h4 & 0xffffffffL), offset + 28);
        BytePacker.putIntBigEndian(out, (int) (h5 >>> 32), offset + 32);
        BytePacker.putIntBigEndian(out, (int) (h5 & 0xffffffffL), offset + 36);
        BytePacker.putIntBigEndian(out, (int) (h6 >>> 32), offset + 40);
        BytePacker.putIntBigEndian(out, (int) (h6 & 0xffffffffL), offset + 44);
        BytePacker.putIntBigEndian(out, (int) (h7 >>> 32), offset + 48);
        BytePacker.putIntBigEndian(out, (int) (h7 & 0xffffffffL), offset + 52);
        BytePacker.putIntBigEndian(out, (int) (h8 >>> 32), offset + 56);
        BytePacker.putIntBigEndian(out, (int) (h8 & 0xffffffffL), offset + 60);

        // Resetting after output lets the same instance begin a new digest at once.
        values();

        return DIGEST_LENGTH;
    }

    /**
     * reset the chaining variables to the IV values.
     */
    @Override
    public void values()
    {
        // The base-class reset runs first, and then the eight chaining words take the SHA-512
        // initial values.
        super.values();

        /* SHA-512 initial hash value
         * The first 64 bits of the fractional parts of the square roots
         * of the first eight prime numbers
         */
        h1 = 0x6a09e667f3bcc908L;
        h2 = 0xbb67ae8584caa73bL;
        h3 = 0x3c6ef372fe94f82bL;
        h4 = 0xa54ff53a5f1d36f1L;
        h5 = 0x510e527fade682d1L;
        h6 = 0x9b05688c2b3e6c1fL;
        h7 = 0x1f83d9abfb41bd6bL;
        h8 = 0x5be0cd19137e2179L;
    }
}
