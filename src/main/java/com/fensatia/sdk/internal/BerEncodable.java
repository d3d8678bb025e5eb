package com.fensatia.sdk.internal;

import java.util.Arrays;

/**
 * An ASN.1 BIT STRING. contents holds the number of unused bits of the last byte, then the data
 * bytes.
 */
public abstract class BerEncodable extends Element {
    public final byte[] contents;

    /** contents as they are: the pad-bits byte, then the data. */
    public BerEncodable(boolean check, byte[] contents) {
        if (contents == null) {
            throw new NullPointerException("'contents' cannot be null");
        }
        if (check && (contents.length == 0 || contents[0] < 0 || contents[0] > 7
                || (contents.length == 1 && contents[0] != 0))) {
            throw new IllegalArgumentException("invalid bit string contents");
        }
        this.contents = contents;
    }

    /** The data with padBits unused bits in its last byte. */
    public BerEncodable(int padBits, byte[] data) {
        if (data == null) {
            throw new NullPointerException("'data' cannot be null");
        }
        if (padBits < 0 || padBits > 7 || (data.length == 0 && padBits != 0)) {
            throw new IllegalArgumentException("invalid pad bits: " + padBits);
        }
        this.contents = new byte[data.length + 1];
        this.contents[0] = (byte) padBits;
        System.arraycopy(data, 0, this.contents, 1, data.length);
    }

    /** The data bytes, without the pad-bits byte. */
    public final byte[] getOctets() {
        return Arrays.copyOfRange(contents, 1, contents.length);
    }

    /** DER: the unused bits of the last byte are written as zero. */
    @Override
    public Element toCanonical() {
        return new EncodedBitString(0, false, contents);
    }

    @Override
    public Element toDerObject() {
        return new EncodedBitString(1, false, contents);
    }

    @Override
    public boolean asnEquals(Element other) {
        if (!(other instanceof BerEncodable)) {
            return false;
        }
        byte[] theirs = ((BerEncodable) other).contents;
        if (theirs.length != contents.length) {
            return false;
        }
        int last = contents.length - 1;
        for (int i = 0; i < last; i++) {
            if (contents[i] != theirs[i]) {
                return false;
            }
        }
        if (last < 1) {
            return true;
        }
        // The unused bits of the last byte do not count.
        int mask = 0xff << (contents[0] & 0x07);
        return (contents[last] & mask) == (theirs[last] & mask);
    }

    @Override
    public int hashCode() {
        if (contents.length < 2) {
            return 1;
        }
        int last = contents.length - 1;
        int mask = 0xff << (contents[0] & 0x07);
        return Arrays.hashCode(Arrays.copyOf(contents, last)) * 257 ^ (contents[last] & mask);
    }
}
