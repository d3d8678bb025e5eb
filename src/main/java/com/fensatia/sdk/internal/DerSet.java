/*
 * ASN.1 constructed node that holds child elements and writes them in DER form with a definite
 * length. contentLength sums the children's tagged encoded lengths and caches the total in
 * cachedLength; encode writes the optional tag byte and that length to the dispatcher, then each
 * child's DER form through a writer derived from it. The as* methods return this for the BER and
 * DER views and build new objects from the children for the others.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

public final class DerSet extends Asn1SetNode {
    /**
     * -1 means not yet computed; once set, nothing here recomputes it, so the elements must not
     * change after the first length or encode call.
     */
    public int cachedLength;

    public DerSet(Asn1Element[] elements) {
        super(0);
        // A null array or any null entry fails with NullPointerException; an empty array becomes
        // ByteSource.EMPTY and a non-empty one is copied, so later changes to the caller's array
        // do not reach this node.
        validate: {
            if (elements != null) {
                for (Asn1Element element : elements) {
                    if (element == null) {
                        break validate;
                    }
                }
                this.elements = elements.length <= 0 ? ByteSource.EMPTY : elements.clone();
                this.cachedLength = -1;
                return;
            }
        }
        throw new NullPointerException("'elements' cannot be null, or contain null");
    }

    public DerSet() {
        this.cachedLength = -1;
    }

    public DerSet(ByteSource derValue) {
        super(derValue);
        this.cachedLength = -1;
    }

    public DerSet(Element derObject) {
        super(derObject);
        this.cachedLength = -1;
    }

    public DerSet(Asn1Element[] elements, int mode) {
        super(elements);
        this.cachedLength = -1;
    }

    public int contentLength() {
        if (this.cachedLength < 0) {
            int contentLength = 0;
            int count = this.elements.length;
            for (int i = 0; i < count; ++i) {
                Element aDERObject = this.elements[i].getValue().asDerObject();
                // Each child counts with its own tag and length header, e.g. children encoding to
                // 3 and 5 bytes give 8.
                contentLength += aDERObject.encodedLength(true);
            }

            this.cachedLength = contentLength;
        }

        return this.cachedLength;
    }

    @Override
    public void encode(MessageDispatcher out, boolean withTag) {
        try {
            if (withTag) {
                ((ByteArrayOutputStream) out.stream).write(48);
            }

            MessageDispatcher derOut = out.newDerWriter();

            int count = this.elements.length;
            // With a cached length or more than 16 children, each child is converted to DER twice,
            // once in contentLength and once here; otherwise the converted children are kept in
            // derObjects so each is converted once, and the total is cached as well.
            if (this.cachedLength >= 0 || count > 16) {
                out.writeLength(contentLength());

                for (int i = 0; i < count; ++i) {
                    Element aDERObject = this.elements[i].getValue().asDerObject();
                    aDERObject.encode(derOut, true);
                }
            } else {
                int contentLength = 0;

                Element[] derObjects = new Element[count];
                for (int i = 0; i < count; ++i) {
                    Element aDERObject = derObjects[i] = this.elements[i].getValue().asDerObject();
                    contentLength += aDERObject.encodedLength(true);
                }

                cachedLength = contentLength;

                out.writeLength(contentLength);

                for (int i = 0; i < count; ++i) {
                    derObjects[i].encode(derOut, true);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the writers are rethrown unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int encodedLength(boolean withTag) {
        // Goes through contentLength, so this call also fills the cache.
        return MessageDispatcher.lengthOf(contentLength(), withTag);
    }

    @Override
    public Element asBerObject() {
        return this;
    }

    @Override
    public Element asDerObject() {
        return this;
    }

    @Override
    public Asn1Set asConstructedObject() {
        return new ArrayNode(false, this.elements);
    }

    @Override
    public BerEncodable asDerSet() {
        return new EncodedBitString(0, false, ConstructedBitString.concatContents(bitStringParts()));
    }

    @Override
    public Asn1Primitive asDerSetWrapper() {
        return new ByteArrayValue(SegmentedOctetString.concatOctets(octetStringParts()));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
