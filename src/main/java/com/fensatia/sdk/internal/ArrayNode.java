/*
 * A set node that writes tag byte 49 when withTag is true, then a length, then each element's
 * immutable encoding. It caches the summed element length in cachedSize. encode and encodedLength
 * both go through computeElementsSize, which fills the cache on its first call. The small-set path
 * in encode fills the cache itself while converting each element only once. Every constructor
 * starts the cache at -1, meaning not yet computed.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

public final class ArrayNode extends Asn1Set {
    /**
     * Summed encoded length of all elements with their tags, or -1 until computed; nothing here
     * resets it once set, so it reflects the elements as they were at the first length request.
     */
    public int cachedSize;

    public ArrayNode() {
        this.cachedSize = -1;
    }

    public ArrayNode(boolean isConstructed, Asn1Encodable[] elements) {
        super(isConstructed, elements);
        this.cachedSize = -1;
    }

    public ArrayNode(boolean isSorted, ValueSource[] elements) {
        super(isSorted, elements);
        this.cachedSize = -1;
    }

    public ArrayNode(Asn1Encodable[] values) {
        super(values);
        this.cachedSize = -1;
    }

    public ArrayNode(DerSet derSet) {
        super(derSet);
        this.cachedSize = -1;
    }

    @Override // com.fensatia.sdk.internal.Element
    public final void encode(MessageDispatcher out, boolean withTag) {
        try {
            // withTag false lets a caller that writes its own tag reuse this body; the cast
            // requires out.stream to be a ByteArrayOutputStream.
            if (withTag) {
                ((ByteArrayOutputStream) out.stream).write(49);
            }
            ReflectiveDispatcher dos = out.newDerWriter();
            Asn1Encodable[] objs = this.elements;
            int size = objs.length;
            int cached = this.cachedSize;
            int i = 0;
            // small sets without a cached length: convert each element once and cache the total
            if (cached < 0 && size <= 16) {
                // Holding the converted elements avoids calling toAsn1Object().toImmutable() twice
                // per element, once for the length and once for writing; sets above 16 elements,
                // or with a length already cached, skip this array.
                Element[] derObjects = new Element[size];
                int totalLength = 0;
                for (int j = 0; j < size; j++) {
                    totalLength += (derObjects[j] = objs[j].toAsn1Object().toImmutable()).encodedLength(true);
                }
                this.cachedSize = totalLength;
                out.writeLength(totalLength);
                for (; i < size; i++) {
                    derObjects[i].encode(dos, true);
                }
                return;
            }
            // Larger sets, or any set whose length is already cached, take the cached or freshly
            // summed length and convert each element again while writing it.
            out.writeLength(computeElementsSize());
            for (; i < size; i++) {
                objs[i].toAsn1Object().toImmutable().encode(dos, true);
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable unchanged, so checked exceptions such as
            // IOException pass through without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @Override // com.fensatia.sdk.internal.Element
    public final int encodedLength(boolean withTag) {
        // Example: three elements of 5 encoded bytes each give 15 content bytes, which lengthOf
        // turns into the full size for the given withTag.
        return MessageDispatcher.lengthOf(computeElementsSize(), withTag);
    }

    public final int computeElementsSize() {
        if (this.cachedSize < 0) {
            Asn1Encodable[] objs = this.elements;
            int seed = 0;
            for (Asn1Encodable obj : objs) {
                seed += obj.toAsn1Object().toImmutable().encodedLength(true);
            }
            this.cachedSize = seed;
        }
        return this.cachedSize;
    }

    @Override
    public final Element asMessage() {
        return this;
    }

    @Override
    public final Element toImmutable() {
        // A set already marked sorted is returned as is; any other goes to the superclass to build
        // its immutable form.
        if (this.sorted) {
            return this;
        }
        return super.toImmutable();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
