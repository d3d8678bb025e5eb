package com.fensatia.sdk.internal;

/**
 * SHA-384: of the eight 64-bit state words, only the first six are output, giving 48 bytes.
 */
public final class Sha384Digest extends LongDigestBase
{
    public Sha384Digest()
    {
    }

    /**
     * The argument is ignored.
     */
    public Sha384Digest(int unused)
    {
    }

    public Sha384Digest(LongDigestBase paramSha384Digest)
    {
        super(paramSha384Digest);
    }

    @Override
    public final int getDigestLength()
    {
        return 48;
    }

    /**
     * Copies the {@link Sha384Digest}.
     *
     * @return A new copy of {@link Sha384Digest}
     */
    @Override
    public final LinkedNode getNext()
    {
        return new Sha384Digest(this);
    }

    /**
     * Copies the state of the given digest into this instance.
     *
     * @param input Input digest object to copy into the current object
     */
    @Override
    public final void setNext(LinkedNode input)
    {
        // Throws ClassCastException if the input is not a Sha384Digest.
        copyIn((Sha384Digest) input);
    }

    @Override
    public final int doFinal(int off, byte[] out)
    {
        // finish() must run before the state words are read. values() runs afterwards and resets
        // the state, so the instance can be reused straight away.
        finish();

        long h1 = this.h1;
        // Each word is written high 32 bits first, taking 8 bytes. Six words fill off to off + 47;
        // h4, for example, occupies off + 24 to off + 31.
        ByteWriter.writeInt(out, (int)(h1 >>> 32), off);
        ByteWriter.writeInt(out, (int)(h1 & 0xffffffffL), off + 4);

        h1 = this.h2;
        ByteWriter.writeInt(out, (int)(h1 >>> 32), off + 8);
        ByteWriter.writeInt(out, (int)(h1 & 0xffffffffL), off + 12);

        h1 = this.h3;
        ByteWriter.writeInt(out, (int)(h1 >>> 32), off + 16);
        ByteWriter.writeInt(out, (int)(h1 & 0xffffffffL), off + 20);

        h1 = this.h4;
        ByteWriter.writeInt(out, (int)(h1 >>> 32), off + 24);
        ByteWriter.writeInt(out, (int)(h1 & 0xffffffffL), off + 28);

        h1 = this.h5;
        ByteWriter.writeInt(out, (int)(h1 >>> 32), off + 32);
        ByteWriter.writeInt(out, (int)(h1 & 0xffffffffL), off + 36);

        h1 = this.h6;
        ByteWriter.writeInt(out, (int)(h1 >>> 32), off + 40);
        ByteWriter.writeInt(out, (int)(h1 & 0xffffffffL), off + 44);

        values();

        return 48;    // DigestLength
    }

    @Override
    public final void values()
    {
        // All eight words are reset even though encodeState outputs only h1 to h6.
        super.values();

        /* SHA-384 initial hash value
         * The first 64 bits of the fractional parts of the square roots
         * of the 9th through 16th prime numbers
         */
        h1 = -3766243637369397544L;
        h2 = 7105036623409894663L;
        h3 = -7973340178411365097L;
        h4 = 1526699215303891257L;
        h5 = 7436329637833083697L;
        h6 = -8163818279084223215L;
        h7 = -2662702644619276377L;
        h8 = 5167115440072839076L;

    }
}
