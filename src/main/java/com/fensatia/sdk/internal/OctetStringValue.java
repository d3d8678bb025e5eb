/*
 * Wraps a byte array as a primitive element that encodes as an optional tag byte, a length and the
 * raw bytes, and that compares by content. The static block registers the class with
 * ElementRegistrar when the class is initialized.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class OctetStringValue extends Element 
        implements Named {
    public final byte[] contents;

    // ASN.1 태그 등록
    static {
        new ElementRegistrar(OctetStringValue.class, 2);
    }

    public OctetStringValue(byte[] contents) {
        super(0);
        if (contents == null)
            throw new NullPointerException("'contents' cannot be null");
        // The array is stored as given, not copied, so later changes by the caller show through.
        this.contents = contents;
    }

    @Override
    public final String getName() {
        return AsciiUtil.bytesToLatin1String(contents); 
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }
    
    @Override
    public final int hashCode() {
        return DatabaseCodec.hashBytes(contents);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // 길이
        int lenLen = 0;
        int length = contents.length;
        // Lengths below 128 take one length byte; longer ones take one byte per significant 8 bits
        // plus a leading byte. For 300 bytes the loop runs twice (300, then 1, then 0), giving 3
        // length bytes and, with the tag, 1 + 3 + 300 = 304.
        if (length < 128)
            lenLen++;
        else {
            do {
                lenLen++;
                length >>>= 8;
            } while (length != 0);
            lenLen++;
        }
        
        return (withTag ? 1 : 0) + lenLen + contents.length;
    }
    
    @Override
    public final void encode(MessageDispatcher dispatcher, boolean withTag) {
        try {
            if (withTag)
                ((ByteArrayOutputStream) dispatcher.out).write(25);

            // The write order of tag, length and contents matches encodedLength. out is cast to
            // ByteArrayOutputStream, so any other stream type throws ClassCastException, which
            // rethrow passes on.
            dispatcher.writeLength(contents.length);

            ((ByteArrayOutputStream) dispatcher.out).write(contents, 0, contents.length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final boolean asnEquals(Element obj) {
        // Any element that is not an OctetStringValue, including null, is unequal.
        if (!(obj instanceof OctetStringValue))
            return false;
        
        OctetStringValue other = (OctetStringValue) obj;
        return Arrays.equals(this.contents, other.contents);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
