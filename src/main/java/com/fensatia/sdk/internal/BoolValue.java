/*
 * ASN.1 BOOLEAN value holding one raw byte, where any non-zero byte counts as true. Equality,
 * hashing, toString and toPrimitive all use only that zero or non-zero test, so a value built from
 * byte 5 behaves like TRUE.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

public final class BoolValue extends Element {
    public static final BoolValue FALSE = new BoolValue((byte) 0);
    /**
     * -1 is stored as 0xFF, the content byte written for true.
     */
    public static final BoolValue TRUE = new BoolValue((byte) -1);
    public final byte value;

    public BoolValue(byte value) {
        super(0);
        this.value = value;
    }

    @Override
    public final void encode(MessageDispatcher out, boolean explicitTagging) {
        try {
            // With explicitTagging the tag byte 1 comes first, so TRUE encodes as 01 01 FF and
            // without tagging as 01 FF.
            if (explicitTagging) {
                ((ByteArrayOutputStream) out.delegate).write(1);
            }
            out.writeLength(1);
            ((ByteArrayOutputStream) out.delegate).write(this.value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.value != 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public final int encodedLength(boolean explicitTagging) {
        // One length byte plus one content byte, plus one tag byte when tagging: 3 with the tag, 2
        // without.
        return (explicitTagging ? 1 : 0) + 2;
    }

    @Override
    public final boolean asnEquals(Element obj) {
        if (!(obj instanceof BoolValue)) {
            return false;
        }
        BoolValue that = (BoolValue) obj;
        return (this.value != 0 ? 1 : 0) == (that.value != 0 ? 1 : 0);
    }

    @Override
    public final Element toPrimitive() {
        if (this.value != 0) {
            return TRUE;
        }
        return FALSE;
    }

    @Override
    public final String toString() {
        return this.value != 0 ? "TRUE" : "FALSE";
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping; the generic cast is
     * unchecked at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
