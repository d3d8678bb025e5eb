package com.fensatia.sdk.internal;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * An ASN.1 SEQUENCE: an ordered list of values. The subclasses give its encodings (definite,
 * indefinite length, lazily parsed) and its conversions to a set, a bit string and an octet
 * string, each under the name the subclass uses; the others fall back to the plain conversion.
 */
public abstract class Asn1SetNode extends Element implements Iterable {
    public ValueSource[] elements;

    public Asn1SetNode() {
        this.elements = ByteSource.EMPTY;
    }

    public Asn1SetNode(int unused) {
        this();
    }

    public Asn1SetNode(Element element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        this.elements = new ValueSource[] {element};
    }

    public Asn1SetNode(ByteSource vector) {
        if (vector == null) {
            throw new NullPointerException("'elementVector' cannot be null");
        }
        this.elements = vector.toArray();
    }

    public Asn1SetNode(ValueSource[] elements) {
        for (ValueSource element : elements) {
            if (element == null) {
                throw new NullPointerException("'elements' cannot be null, or contain null");
            }
        }
        this.elements = elements.length == 0 ? ByteSource.EMPTY : elements.clone();
    }

    /** The value as a sequence; anything else is refused. */
    public static Asn1SetNode getInstance(Object value) {
        if (value == null || value instanceof Asn1SetNode) {
            return (Asn1SetNode) value;
        }
        if (value instanceof ValueSource) {
            Element primitive = ((ValueSource) value).getValue();
            if (primitive instanceof Asn1SetNode) {
                return (Asn1SetNode) primitive;
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + value.getClass().getName());
    }

    public static Asn1SetNode fromElement(Object element) {
        return getInstance(element);
    }

    public int size() {
        return elements.length;
    }

    public ValueSource getObjectAt(int index) {
        return elements[index];
    }

    /** The element at the index, as an ASN.1 element. */
    public final Asn1Element elementAt(int index) {
        ValueSource value = getObjectAt(index);
        return value instanceof Asn1Element ? (Asn1Element) value : value.getValue();
    }

    public Enumeration getObjects() {
        return new ArrayEnumeration(this, 0);
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(elements).iterator();
    }

    /** The elements as bit strings, for the bit-string conversions. */
    public final BerEncodable[] getElements() {
        BerEncodable[] bitStrings = new BerEncodable[size()];
        for (int i = 0; i < bitStrings.length; i++) {
            bitStrings[i] = (BerEncodable) getObjectAt(i).getValue();
        }
        return bitStrings;
    }

    public final BerEncodable[] bitStringParts() {
        return getElements();
    }

    /** The elements as octet strings, for the octet-string conversions. */
    public final Asn1Primitive[] getOctetSegments() {
        Asn1Primitive[] octetStrings = new Asn1Primitive[size()];
        for (int i = 0; i < octetStrings.length; i++) {
            octetStrings[i] = (Asn1Primitive) getObjectAt(i).getValue();
        }
        return octetStrings;
    }

    public final Asn1Primitive[] octetStringParts() {
        return getOctetSegments();
    }

    /** The elements as a set (indefinite-length form). */
    public CompositeBase toBerSequence() {
        return new FieldSetSerializer(false, elements);
    }

    /** The elements as a set (definite-length form). */
    public Asn1Set asConstructedObject() {
        return new ArrayNode(false, elements);
    }

    public Asn1Set getSignature() {
        return asConstructedObject();
    }

    /** The elements' bit strings joined into one bit string. */
    public BerEncodable toDLSequence() {
        return new ConstructedBitString(getElements());
    }

    public BerEncodable toDerForm() {
        return toDLSequence();
    }

    public BerEncodable asDerSet() {
        return new EncodedBitString(0, false, ConstructedBitString.concatContents(bitStringParts()));
    }

    /** The elements' octet strings joined into one octet string. */
    public Asn1Primitive toSegmentedOctets() {
        Asn1Primitive[] segments = getOctetSegments();
        return new SegmentedOctetString(SegmentedOctetString.concatOctets(segments), segments);
    }

    /** The DER form of the sequence. */
    public Element toDerSet() {
        return toCanonical();
    }

    public Asn1Primitive asDerSetWrapper() {
        return new ByteArrayValue(SegmentedOctetString.concatOctets(octetStringParts()));
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    /** The DER and DL forms are definite-length sequences of the same elements. */
    @Override
    public Element toCanonical() {
        return new DerSet(toVector());
    }

    @Override
    public Element toPrimitive() {
        return new DerSet(toVector());
    }

    private ByteSource toVector() {
        ByteSource vector = new ByteSource(elements.length);
        for (ValueSource element : elements) {
            vector.add(element);
        }
        return vector;
    }

    @Override
    public boolean asnEquals(Element other) {
        if (!(other instanceof Asn1SetNode)) {
            return false;
        }
        Asn1SetNode that = (Asn1SetNode) other;
        int count = size();
        if (that.size() != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            Element mine = getObjectAt(i).getValue();
            Element theirs = that.getObjectAt(i).getValue();
            if (mine != theirs && !mine.toCanonical().asnEquals(theirs.toCanonical())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = size();
        for (int i = elements.length - 1; i >= 0; i--) {
            hash = hash * 257 ^ elements[i].getValue().toCanonical().hashCode();
        }
        return hash;
    }
}
