/*
 * Wraps raw bytes as a primitive element whose encoding is tag byte 22, a length, and then the
 * bytes themselves, written into the dispatcher's ByteArrayOutputStream. Strings are converted to
 * bytes and back through the AsciiUtil Latin-1 helpers. Equality and hashing both go by byte
 * content.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class OctetStringValue2 extends Element implements Named {
    public final byte[] value;

    public OctetStringValue2(String string) {
        super(0);
        if (string == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.value = AsciiUtil.latin1StringToBytes(string);
    }

    public OctetStringValue2(byte[] value) {
        super(0);
        // Keeps the caller's array reference, so later changes to that array change this element.
        this.value = value;
    }

    @Override
    public final boolean asnEquals(Element other) {
        if (!(other instanceof OctetStringValue2)) {
            return false;
        }
        return Arrays.equals(this.value, ((OctetStringValue2) other).value);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        int i;
        int length = this.value.length;
        // The length field takes one byte below 128, otherwise one prefix byte plus one per
        // significant byte. For 300 bytes that is 1+2, giving 303 without the tag and 304 with it.
        if (length < 128) {
            i = 1;
        } else {
            i = 2;
            int remaining = length;
            while (true) {
                remaining >>>= 8;
                if (remaining == 0) {
                    break;
                }
                i++;
            }
        }
        return i + length + (withTag ? 1 : 0);
    }

    @Override
    public final void encode(MessageDispatcher dispatcher, boolean withTag) {
        // delegate is cast to ByteArrayOutputStream, so a dispatcher with another delegate type
        // fails with ClassCastException, which is rethrown unchecked.
        try {
            if (withTag) {
                ((ByteArrayOutputStream) dispatcher.delegate).write(22);
            }
            byte[] bytes = this.value;
            dispatcher.writeLength(bytes.length);
            ((ByteArrayOutputStream) dispatcher.delegate).write(bytes, 0, bytes.length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hashBytes(this.value);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String toString() {
        return AsciiUtil.bytesToLatin1String(this.value);
    }

    @Override
    public final String getName() {
        return AsciiUtil.bytesToLatin1String(this.value);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
