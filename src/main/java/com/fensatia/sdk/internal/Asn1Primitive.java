package com.fensatia.sdk.internal;

import java.util.Arrays;

/** An ASN.1 OCTET STRING: content holds its bytes. */
public abstract class Asn1Primitive extends Element {
    public static final byte[] EMPTY = new byte[0];

    public final byte[] content;
    /** The same bytes, under the name the definite-length form uses. */
    public final byte[] octets;

    public Asn1Primitive(byte[] content) {
        if (content == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.content = content;
        this.octets = content;
    }

    /**
     * The subclasses write the string under one of two names (encode or writeTo, encodedLength
     * or encodedSize, isConstructed or isCompound); each falls back to the other.
     */
    @Override
    public void encode(MessageDispatcher out, boolean withTag) {
        writeTo(out, withTag);
    }

    public void writeTo(MessageDispatcher out, boolean withTag) {
        encode(out, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return encodedSize(withTag);
    }

    public int encodedSize(boolean withTag) {
        return encodedLength(withTag);
    }

    @Override
    public boolean isConstructed() {
        return isCompound();
    }

    public boolean isCompound() {
        return isConstructed();
    }

    public final byte[] getOctets() {
        return content;
    }

    /** The DER and DL forms are the definite-length octet string of the same bytes. */
    @Override
    public Element toCanonical() {
        return new ByteArrayValue(content);
    }

    @Override
    public Element toPrimitive() {
        return new ByteArrayValue(content);
    }

    @Override
    public boolean asnEquals(Element other) {
        return other instanceof Asn1Primitive && Arrays.equals(content, ((Asn1Primitive) other).content);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(content);
    }
}
