/*
 * ASN.1 value made of an object identifier and one parameters element. fromObject returns an
 * existing TaggedPair unchanged and otherwise reads elements 0 and 1 of a set node built from its
 * input. toPrimitive re-encodes the two fields, in that order, as a DerSet.
 */
package com.fensatia.sdk.internal;

public final class TaggedPair extends Asn1Base
{
    public ObjectIdentifier algorithm;
    public Asn1Element parameters;

    public static TaggedPair fromObject(final ValueSource asn1Element) {
        // Any non-null value other than a TaggedPair is first turned into a set node by
        // Asn1SetNode.fromElement.
        if (asn1Element instanceof TaggedPair) {
            return (TaggedPair)asn1Element;
        }
        if (asn1Element != null) {
            return fromSequence(Asn1SetNode.fromElement(asn1Element));
        }
        throw new IllegalArgumentException("null value in getInstance()");
    }

    private static TaggedPair fromSequence(final Asn1SetNode asn1Sequence) {
        final TaggedPair signature = new TaggedPair();
        // Element 0 is cast to ObjectIdentifier, so any other element type throws
        // ClassCastException.
        signature.algorithm = (ObjectIdentifier)asn1Sequence.elementAt(0);
        signature.parameters = asn1Sequence.elementAt(1);
        return signature;
    }

    @Override
    public final Element toPrimitive() {
        final ElementList asn1EncodableVector = new ElementList(2);
        asn1EncodableVector.add(algorithm);
        asn1EncodableVector.add(parameters);
        final DerSet encoded = new DerSet(asn1EncodableVector);
        encoded.cachedLength = -1;
        return encoded;
    }

    public TaggedPair() {
        super(0);
    }
}
