/*
 * An Asn1Primitive holding raw octets that is never compound and is already in canonical and
 * primitive form, so both conversions return the same instance; encoding passes the octets to
 * MessageDispatcher.writeBytes.
 */
package com.fensatia.sdk.internal;

public final class ByteArrayValue extends Asn1Primitive {
    @Override
    public final void writeTo(MessageDispatcher out, boolean fixedLen) {
        out.writeBytes(4, fixedLen, octets);
    }

    @Override
    public final boolean isCompound() {
        return false;
    }

    @Override
    public final int encodedSize(boolean fixedLen) {
        // The size depends only on the octet count, with fixedLen passed through to
        // MessageDispatcher.lengthOf.
        return MessageDispatcher.lengthOf(octets.length, fixedLen);
    }

    @Override
    public final Element toCanonical() {
        return this;
    }

    @Override
    public final Element toPrimitive() {
        return this;
    }

    public ByteArrayValue(byte[] bytes) {
        super(bytes);
    }
}
