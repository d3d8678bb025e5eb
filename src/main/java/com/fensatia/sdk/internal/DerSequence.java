/*
 * Represents a sequence over the element array held by Asn1SetNode and offers conversions of that
 * array into other composite or octet forms. Encoding passes tag 48 and the elements to the
 * dispatcher's writeSet. encodedLength adds a fixed overhead to each element's tagged length.
 */
package com.fensatia.sdk.internal;

public final class DerSequence extends Asn1SetNode {
    public DerSequence(ElementList elements) {
        super(elements);
    }

    public DerSequence() {
    }

    public DerSequence(Element object) {
        super(object);
    }

    public DerSequence(int i) {
    }

    @Override
    public final CompositeBase toBerSequence() {
        // The conversions share this.elements with the new object rather than copying it.
        return new FieldSetSerializer(false, this.elements);
    }

    @Override
    public final BerEncodable toDLSequence() {
        return new ConstructedBitString(getElements());
    }

    @Override
    public final Asn1Primitive toSegmentedOctets() {
        Asn1Primitive[] primitiveArr = getOctetSegments();
        // The joined octets and the original segments are both kept, so the result can encode
        // either from the parts or from the whole.
        return new SegmentedOctetString(SegmentedOctetString.concatOctets(primitiveArr), primitiveArr);
    }

    @Override
    public final void encode(MessageDispatcher s, boolean withTag) {
        s.writeSet(withTag, 48, this.elements);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // Overhead is 3 bytes, plus 1 for the tag. Two elements of 3 tagged bytes each give 4 + 3
        // + 3 = 10.
        int length = withTag ? 4 : 3;
        int count = elements.length;
        for (int i = 0; i < count; i++) {
            length += this.elements[i].getValue().encodedLength(true);
        }
        return length;
    }
}
