/*
 * Serves as the abstract base of the encoded elements. Subclasses supply the encoding, the encoded
 * length, whether the element is constructed, and value comparison. This class routes its many
 * conversion aliases onto two forms, toCanonical and toPrimitive, and both return the element
 * itself unless a subclass overrides them. Equality goes through asnEquals, and fromBytes parses a
 * single element from a byte array.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class Element extends Asn1Base {
    public Element() {
        super(0);
    }

    public abstract void encode(MessageDispatcher encoder, boolean flag);

    public abstract int encodedLength(boolean flag);

    @Override
    public final Element getValue() {
        return this;
    }

    public abstract boolean isConstructed();

    public Element toCanonical() {
        return this;
    }

    public abstract boolean asnEquals(Element element);

    public Element toPrimitive() {
        return this;
    }

    /** The DER form (toCanonical) under the names the element classes use. */
    public Element asDerObject() {
        return toCanonical();
    }

    public Element toImmutable() {
        return toCanonical();
    }

    @Override
    public Element toAsn1Object() {
        return toCanonical();
    }

    /** The DL form (toPrimitive) under the names the element classes use. */
    public Element asBerObject() {
        return toPrimitive();
    }

    public Element toDerObject() {
        return toPrimitive();
    }

    public Element asMessage() {
        return toPrimitive();
    }

    public Element toAsn1Primitive() {
        return toPrimitive();
    }

    /** The encoded length, as encodedLength gives it. */
    public int computeSize(boolean withTag) {
        return encodedLength(withTag);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ValueSource can compare equal, not only an Element, because its getValue result is
        // handed to the subclass's asnEquals.
        if (obj instanceof ValueSource) {
            return asnEquals(((ValueSource) obj).getValue());
        }
        return false;
    }

    public static Element fromBytes(byte[] encoding) throws IOException {
        // The limit given to the reader is the whole array length.
        Asn1Reader aIn = new Asn1Reader(new ByteArrayInputStream(encoding), encoding.length, false);
        try {
            Element o = aIn.readObject();
            // The first element must use up all of the input. Any bytes left over make the call
            // fail instead of being dropped.
            if (aIn.available() == 0) {
                return o;
            }
            throw new IOException("Extra data detected in stream");
        } catch (ClassCastException e) {
            throw new IOException("cannot recognise object in stream");
        }
    }

    public Element(int unused) {
        super(0);
    }
}
