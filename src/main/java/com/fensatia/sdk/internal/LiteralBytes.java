/*
 * Wraps a byte string as a primitive element written with tag 19, converting to and from String
 * one byte per character through Latin-1 helpers. getName and toString return the same decoded
 * text, and equality and hashing both go by byte content.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class LiteralBytes extends Element implements Named {
    public final byte[] bytes;

    @Override // com.fensatia.sdk.internal.Element
    public final boolean isConstructed() {
        return false;
    }

    public LiteralBytes(byte[] bArr) {
        super(0);
        // Stores the given array itself, not a copy, so later changes by the caller alter this
        // value and its hash.
        this.bytes = bArr;
    }

    public LiteralBytes(String str) {
        super(0);
        this.bytes = AsciiUtil.latin1StringToBytes(str);
    }

    @Override // com.fensatia.sdk.internal.Named
    public final String getName() {
        return AsciiUtil.bytesToLatin1String(this.bytes);
    }

    @Override // com.fensatia.sdk.internal.Element
    public final void encode(MessageDispatcher out, boolean withTag) {
        out.writeBytes(19, withTag, this.bytes);
    }

    @Override // com.fensatia.sdk.internal.Element
    public final int encodedLength(boolean withTag) {
        return MessageDispatcher.lengthOf(this.bytes.length, withTag);
    }

    @Override // com.fensatia.sdk.internal.Element
    public final boolean asnEquals(Element other) {
        // Only another LiteralBytes can be equal; any other Element type, even with the same
        // bytes, is not.
        if (!(other instanceof LiteralBytes)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((LiteralBytes) other).bytes);
    }

    @Override
    public final int hashCode() {
        return DatabaseCodec.hashBytes(this.bytes);
    }

    @Override
    public final String toString() {
        return AsciiUtil.bytesToLatin1String(this.bytes);
    }
}
