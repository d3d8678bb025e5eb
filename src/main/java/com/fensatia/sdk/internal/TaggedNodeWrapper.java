/*
 * Wraps an OctetStringValue as a primitive element. When asked for a tag, it writes the single
 * byte 7 and then the value's content without the value's own tag. The length comes from the
 * value, and equality compares wrapped values. The hash is the bitwise complement of the value's
 * hash, which can never equal it, since ~x is -x - 1.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

public final class TaggedNodeWrapper extends Element {
    public final OctetStringValue value;

    public TaggedNodeWrapper(OctetStringValue value) {
        super(0);
        this.value = value;
    }

    @Override
    public final void encode(MessageDispatcher out, boolean withTag) {
        try {
            if (withTag) {
                ((ByteArrayOutputStream)(out.delegate)).write(7);
            }

            value.encode(out, false);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return value.encodedLength(withTag);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean asnEquals(Element other) {
        if (!(other instanceof TaggedNodeWrapper)) {
            return false;
        }
        TaggedNodeWrapper peer = (TaggedNodeWrapper) other;
        return value.asnEquals(peer.value);
    }

    @Override
    public final int hashCode() {
        return ~value.hashCode();
    }

    @Override
    public final Element toCanonical() {
        return this;
    }

    @Override
    public final Element toPrimitive() {
        return this;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
