/*
 * Encodes one ASN.1 tagged value and compares it structurally. encode and encodedLength both go
 * through inner(), which takes the wrapped value in DER or DL form by variant, and the two must
 * agree byte for byte. An explicit tag writes a constructed header, a length and the inner value
 * with its own tag; an implicit tag writes only the inner contents under this tag. toCanonical and
 * toPrimitive rebuild the object with variant 0 or 1 over the same wrapped source.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * An ASN.1 tagged value: a value under a context, application or private tag. bitLength is the
 * tag class (0x40 application, 0x80 context, 0xC0 private); explicitness 1 or 3 marks an explicit
 * tag (the value's own encoding nested inside), 2 or 4 an implicit one (the value's contents under
 * this tag). Variant 0 is the DER form, any other the DL form.
 */
public final class CancellableContinuation extends Element {
    public static final int DECLARED_EXPLICIT = 1;
    public static final int DECLARED_IMPLICIT = 2;
    public static final int PARSED_EXPLICIT = 3;
    public static final int PARSED_IMPLICIT = 4;

    public final int explicitness;
    public final int bitLength;
    public final int tagNo;
    public final ValueSource obj;
    /**
     * 0 makes inner() use the value's toCanonical, any other number its toPrimitive; asnEquals and
     * hashCode ignore it.
     */
    public final int variant;

    public CancellableContinuation(int explicitness, int tagClass, int tagNo, ValueSource obj, int variant) {
        if (obj == null) {
            throw new NullPointerException("'obj' cannot be null");
        }
        this.explicitness = explicitness;
        this.bitLength = tagClass;
        this.tagNo = tagNo;
        this.obj = obj;
        this.variant = variant;
    }

    /** A constructed tagged value of the elements, read from a stream (implicit, DL form). */
    public static CancellableContinuation ofElements(int tagClass, int tagNo, ByteSource elements) {
        // One element becomes an explicit tag over that element; any other count becomes an
        // implicit tag over a DerSet of them, so three elements give PARSED_IMPLICIT around a set.
        ValueSource value = elements.size == 1 ? elements.get(0) : new DerSet(elements);
        return new CancellableContinuation(elements.size == 1 ? PARSED_EXPLICIT : PARSED_IMPLICIT, tagClass, tagNo, value, 1);
    }

    public final boolean isExplicit() {
        return explicitness == DECLARED_EXPLICIT || explicitness == PARSED_EXPLICIT;
    }

    private Element inner() {
        Element value = obj.getValue();
        return variant == 0 ? value.toCanonical() : value.toPrimitive();
    }

    @Override
    public final void encode(MessageDispatcher out, boolean withTag) {
        Element inner = inner();
        boolean explicit = isExplicit();
        try {
            if (withTag) {
                // 0x20 marks the encoding constructed, as an explicit tag always is; with context
                // class 0x80 and an explicit tag the class byte becomes 0xA0.
                out.writeTag(bitLength | (explicit || inner.isConstructed() ? 0x20 : 0), tagNo);
            }
            if (explicit) {
                // An explicit tag needs the byte length of the inner value's full encoding, tag
                // included, written before that encoding.
                out.writeLength(inner.encodedLength(true));
                inner.encode(out, true);
            } else {
                inner.encode(out, false);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final int encodedLength(boolean withTag) {
        Element inner = inner();
        int tagLength = 0;
        if (withTag) {
            tagLength = 1;
            // Tag numbers below 31 fit the one identifier byte; larger ones add a byte per 7 bits,
            // so 31 gives 2 bytes and 200 gives 3.
            for (int n = tagNo >= 31 ? tagNo : 0; n > 0; n >>= 7) {
                tagLength++;
            }
        }
        if (isExplicit()) {
            // Unlike the implicit branch, the inner value is counted with its own tag here.
            return tagLength + MessageDispatcher.lengthOf(inner.encodedLength(true), false);
        }
        return tagLength + inner.encodedLength(false);
    }

    @Override
    public final boolean isConstructed() {
        // An explicit tag is constructed whatever the wrapped value is.
        return isExplicit() || obj.getValue().isConstructed();
    }

    @Override
    public final Element toCanonical() {
        return new CancellableContinuation(explicitness, bitLength, tagNo, obj, 0);
    }

    @Override
    public final Element toPrimitive() {
        return new CancellableContinuation(explicitness, bitLength, tagNo, obj, 1);
    }

    @Override
    public final boolean asnEquals(Element other) {
        if (!(other instanceof CancellableContinuation)) {
            return false;
        }
        CancellableContinuation that = (CancellableContinuation) other;
        // Explicitness is compared only as explicit or implicit, so DECLARED_EXPLICIT matches
        // PARSED_EXPLICIT.
        if (that.bitLength != bitLength || that.tagNo != tagNo || that.isExplicit() != isExplicit()) {
            return false;
        }
        Element mine = obj.getValue();
        Element theirs = that.obj.getValue();
        // The same object short-circuits; otherwise both values are compared in canonical form, so
        // DER and DL forms of one value are equal.
        return mine == theirs || mine.toCanonical().asnEquals(theirs.toCanonical());
    }

    @Override
    public final int hashCode() {
        // Hashes the same parts asnEquals compares, so values that compare equal hash equal.
        return (bitLength * 7919) ^ tagNo ^ (isExplicit() ? 0x0F : 0xF0) ^ obj.getValue().toCanonical().hashCode();
    }
}
