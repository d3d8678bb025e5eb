/*
 * Wraps a byte array as a primitive element: equality compares array contents, hashing goes
 * through DatabaseCodec.hashBytes, encode writes the bytes through MessageDispatcher with a fixed
 * tag, and getName reads them as Latin-1 text.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class ByteValue extends Element implements Named {

    /**
     * Stored as given and not copied, so changing the caller's array later changes equality,
     * hashing and encoding.
     */
    public final byte[] bytes;

    public ByteValue(byte[] bytes) {
        super(0);
        this.bytes = bytes;
    }

    @Override
    public final boolean asnEquals(Element obj) {
        if (!(obj instanceof ByteValue)) {
            return false;
        }

        ByteValue other = (ByteValue) obj;
        // Arrays.equals counts two null arrays as equal; comparing with any Element that is not a
        // ByteValue gives false.
        return Arrays.equals(bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        return DatabaseCodec.hashBytes(bytes);
    }

    @Override
    public final void encode(MessageDispatcher out, boolean withTag) {
        out.writeBytes(0x15, withTag, this.bytes);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return MessageDispatcher.lengthOf(bytes.length, withTag);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String getName()
    {
        return AsciiUtil.bytesToLatin1String(bytes);
    }
}
