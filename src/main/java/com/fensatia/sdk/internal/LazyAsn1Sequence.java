/*
 * Holds a sequence's raw encoding and parses it into elements only when they are first needed.
 * encode, encodedLength and getObjects work directly from the unparsed bytes. Every other accessor
 * calls parseLazy first. parseLazy is synchronized and nulls encodedBytes after a successful
 * parse, so parsing happens once, and afterwards the superclass's elements back all methods.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public final class LazyAsn1Sequence extends Asn1SetNode {

    public byte[] encodedBytes;

    @Override
    public final void encode(MessageDispatcher output, boolean withTag) {
        byte[] buffer;
        // The field is read under the same lock parseLazy uses, so a concurrent parse cannot clear
        // it mid-check.
        synchronized (this) {
            buffer = encodedBytes;
        }
        if (buffer != null) {
            // 48 is 0x30, the ASN.1 SEQUENCE tag, so the stored bytes are written without
            // re-encoding.
            output.writeBytes(48, withTag, buffer);
        } else {
            super.toAsn1Primitive().encode(output, withTag);
        }
    }

    @Override
    public final int hashCode() {
        // Parsing first makes the hash come from the elements, whether or not the object had been
        // parsed before.
        parseLazy();
        return super.hashCode();
    }

    @Override
    public final int encodedLength(boolean withTag) {
        byte[] buffer;
        synchronized (this) {
            buffer = encodedBytes;
        }
        if (buffer != null) {
            // The length comes from the raw byte count alone, with no parsing.
            return MessageDispatcher.lengthOf(buffer.length, withTag);
        }
        return super.toAsn1Primitive().encodedLength(withTag);
    }

    @Override
    public final Iterator iterator() {
        parseLazy();
        return super.iterator();
    }

    @Override
    public final Element toAsn1Primitive() {
        parseLazy();
        return super.toAsn1Primitive();
    }

    @Override
    public final Element toAsn1Object() {
        parseLazy();
        return super.toAsn1Object();
    }

    @Override
    public final int size() {
        parseLazy();
        return elements.length;
    }

    @Override
    public final Asn1Set getSignature() {
        parseLazy();
        return ((Asn1SetNode) super.toAsn1Primitive()).getSignature();
    }

    @Override
    public final Enumeration getObjects() {
        byte[] buffer;
        synchronized (this) {
            buffer = encodedBytes;
        }
        if (buffer != null) {
            // Reads objects straight from the buffer without filling elements. The first object is
            // read eagerly, so bad leading data fails here.
            Asn1ObjectEnumeration enumeration = new Asn1ObjectEnumeration();
            Asn1Reader reader = new Asn1Reader(buffer);
            enumeration.parser = reader;
            Element first;
            try {
                first = reader.readObject();
            } catch (IOException e) {
                throw new Asn1Errors.MalformedException("malformed ASN.1: " + String.valueOf(e), e, 3);
            }
            enumeration.nextObject = first;
            return enumeration;
        }
        // Once parsed, enumeration walks the elements array from index 0.
        return new ArrayEnumeration(this, 0);
    }

    @Override
    public final BerEncodable toDerForm() {
        parseLazy();
        return ((Asn1SetNode) super.toAsn1Primitive()).toDerForm();
    }

    @Override
    public final Element toDerSet() {
        parseLazy();
        return ((Asn1SetNode) super.toAsn1Primitive()).toDerSet();
    }

    @Override
    public final ValueSource getObjectAt(int idx) {
        parseLazy();
        // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
        return elements[idx];
    }

    public final synchronized void parseLazy() {
        if (this.encodedBytes != null) {
            Asn1Reader reader = new Asn1Reader(this.encodedBytes);
            try {
                ElementList v = reader.readElements();
                reader.close();
                elements = v.toArray();
                // Clearing the bytes marks the object as parsed. If reading fails, the bytes are
                // kept and the error is rethrown, so a later call tries again.
                this.encodedBytes = null;
            } catch (IOException e) {
                throw new Asn1Errors.MalformedException("malformed ASN.1: " + String.valueOf(e), e, 3);
            }
        }
    }
}
