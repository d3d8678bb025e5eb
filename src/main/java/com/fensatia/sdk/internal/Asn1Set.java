package com.fensatia.sdk.internal;

import java.util.Arrays;
import java.util.Comparator;

/**
 * An ASN.1 SET: an unordered collection of values. Its DER form holds the elements sorted by
 * their DER encodings. The subclasses write it (encode or writeFields) and give its length
 * (encodedLength or computeSize); each form falls back to the other name.
 */
public abstract class Asn1Set extends CompositeBase {
    /** The elements, as the sets that encode them read them. */
    public Asn1Encodable[] elements;
    /** The same elements, as the sets that write fields read them. */
    public ValueSource[] fields;
    /** The same elements, under the name the name codec uses. */
    public ValueSource[] items;
    /** Whether the elements are already in DER order. */
    public boolean sorted;

    public Asn1Set() {
        this(false, ByteSource.EMPTY);
    }

    public Asn1Set(boolean isSorted, Asn1Encodable[] elements) {
        this(isSorted, (ValueSource[]) elements);
    }

    public Asn1Set(Asn1Encodable[] elements) {
        this(false, (ValueSource[]) elements);
    }

    public Asn1Set(boolean isSorted, ValueSource[] elements) {
        for (ValueSource element : elements) {
            if (element == null) {
                throw new NullPointerException("'elements' cannot be null, or contain null");
            }
        }
        this.fields = elements.length == 0 ? ByteSource.EMPTY : elements.clone();
        this.elements = new Asn1Encodable[this.fields.length];
        for (int i = 0; i < this.fields.length; i++) {
            ValueSource field = this.fields[i];
            this.elements[i] = field instanceof Asn1Encodable ? (Asn1Encodable) field : field::getValue;
        }
        this.items = this.fields;
        this.sorted = isSorted || this.fields.length < 2;
    }

    public Asn1Set(ByteSource vector) {
        this(false, vector.toArray());
    }

    /** A set of the one sequence. */
    public Asn1Set(Asn1SetNode sequence) {
        this(true, new ValueSource[] {sequence});
    }

    public void writeFields(MessageDispatcher out, boolean withTag) {
        encode(out, withTag);
    }

    @Override
    public void encode(MessageDispatcher out, boolean withTag) {
        writeFields(out, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return computeSize(withTag);
    }

    public int size() {
        return fields.length;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    /** The DER form: the elements' DER forms, sorted by their encodings. */
    @Override
    public Element toImmutable() {
        Element[] sortedElements = new Element[fields.length];
        for (int i = 0; i < fields.length; i++) {
            sortedElements[i] = fields[i].getValue().toCanonical();
        }
        if (!sorted) {
            Arrays.sort(sortedElements, DER_ORDER);
        }
        return new ArrayNode(true, sortedElements);
    }

    @Override
    public Element toCanonical() {
        return toImmutable();
    }

    @Override
    public boolean asnEquals(Element other) {
        if (!(other instanceof Asn1Set)) {
            return false;
        }
        Asn1Set that = (Asn1Set) other;
        if (that.size() != size()) {
            return false;
        }
        ValueSource[] mine = ((Asn1Set) toImmutable()).fields;
        ValueSource[] theirs = ((Asn1Set) that.toImmutable()).fields;
        for (int i = 0; i < mine.length; i++) {
            Element a = mine[i].getValue();
            Element b = theirs[i].getValue();
            if (a != b && !a.asnEquals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = fields.length;
        for (ValueSource field : fields) {
            hash += field.getValue().toCanonical().hashCode();
        }
        return hash;
    }

    /** Unsigned byte order of the encodings; a prefix sorts first. */
    private static final Comparator<Element> DER_ORDER = new Comparator<Element>() {
        @Override
        public int compare(Element a, Element b) {
            byte[] x = a.serialize();
            byte[] y = b.serialize();
            int length = Math.min(x.length, y.length);
            for (int i = 0; i < length; i++) {
                int diff = (x[i] & 0xff) - (y[i] & 0xff);
                if (diff != 0) {
                    return diff;
                }
            }
            return x.length - y.length;
        }
    };
}
