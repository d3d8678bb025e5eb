/*
 * Holds an ASN.1 object identifier as a dotted string and converts it to and from DER contents
 * octets. decode turns encoded contents into the dotted form, and getContents re-encodes through
 * DerOutputStream and strips the tag and length. encode and encodedLength both rebuild the
 * contents on each call, and equality and hashing go by the dotted string alone.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/** An ASN.1 OBJECT IDENTIFIER, held in its dotted form ("1.2.840.113549.1.1.1"). */
public final class ObjectIdentifier extends Element {
    public final String id;
    /** The dotted form, under the name the name codecs use. */
    public final String elements;
    /**
     * All three fields hold the same string, so any of them can be read.
     */
    public final String oid;

    public ObjectIdentifier(String id) {
        this.id = id;
        this.elements = id;
        this.oid = id;
    }

    /** Same identifier. */
    public final boolean matches(ObjectIdentifier other) {
        return other != null && id.equals(other.id);
    }

    public final String getId() {
        return id;
    }

    /** The dotted form of encoded OID contents. */
    public static String decode(byte[] contents) {
        StringBuilder id = new StringBuilder();
        BigInteger arc = BigInteger.ZERO;
        boolean first = true;
        for (byte b : contents) {
            // Each byte adds seven bits to the arc, and a clear top bit ends the arc. For example,
            // 0x86 0x48 gives 6 << 7 | 0x48 = 840.
            arc = arc.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
            if ((b & 0x80) == 0) {
                if (first) {
                    // The first value holds the first two arcs as first * 40 + second.
                    int head = arc.compareTo(BigInteger.valueOf(80)) < 0 ? arc.intValue() / 40 : 2;
                    id.append(head).append('.').append(arc.subtract(BigInteger.valueOf(head * 40L)));
                    first = false;
                } else {
                    id.append('.').append(arc);
                }
                arc = BigInteger.ZERO;
            }
        }
        // Empty contents give "". Trailing bytes whose top bit is still set add nothing.
        return id.toString();
    }

    /** The contents octets, without tag and length. */
    public final byte[] getContents() {
        try {
            ByteArrayOutputStream full = new ByteArrayOutputStream();
            new DerOutputStream(full).writeObjectIdentifier(id);
            byte[] encoded = full.toByteArray();
            // The header is the tag byte plus one length byte in short form, or 0x80 | n followed
            // by n length bytes.
            int header = (encoded[1] & 0x80) == 0 ? 2 : 2 + (encoded[1] & 0x7f);
            byte[] contents = new byte[encoded.length - header];
            System.arraycopy(encoded, header, contents, 0, contents.length);
            return contents;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void encode(MessageDispatcher encoder, boolean withTag) {
        // Writes universal tag 6, the OBJECT IDENTIFIER tag.
        encoder.writeBytes(6, withTag, getContents());
    }

    @Override
    public int encodedLength(boolean withTag) {
        return MessageDispatcher.lengthOf(getContents().length, withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean asnEquals(Element other) {
        return other instanceof ObjectIdentifier && id.equals(((ObjectIdentifier) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
