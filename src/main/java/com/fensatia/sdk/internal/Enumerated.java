/*
 * Holds the content octets of an ASN.1 ENUMERATED value, checks them at construction and writes
 * them as a DER tag-length-value triple. encodedLength and encode must stay in step: an optional
 * tag byte 10, then the length in short or long form, then the contents. Equality and hashing both
 * depend only on the content bytes.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class Enumerated extends Element
{
    public final byte[] contents;

    public Enumerated(boolean clone, byte[] contents)
    {
        super(0);
        // The same well-formedness test used for DER integers is applied, so the content must
        // follow integer encoding rules.
        if (DerInteger.isMalformed(contents))
        {
            throw new IllegalArgumentException("malformed enumerated");
        }
        int i = 0;
        // The top bit of the first octet is the two's-complement sign, so any value with it set is
        // negative and is rejected.
        if ((contents[0] & 0x80) != 0)
        {
            throw new IllegalArgumentException("enumerated must be non-negative");
        }

        // With clone false the caller's array is kept as is, so later writes to that array change
        // this value and its hash.
        this.contents = clone ? ByteArrayUtils.copy(contents) : contents;

        // Scans the leading sign bytes; the result is not used.
        int last = contents.length - 1;
        while (i < last)
        {
            byte b = contents[i];
            i++;
            if (b != contents[i] >> 7)
            {
                break;
            }
        }
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        int length = this.contents.length;
        int lengthBytes;
        // Lengths of 128 and above use the long form: one prefix byte plus one byte per
        // significant length byte. For example, 300 shifts to 1 (lengthBytes becomes 3) and then
        // to 0, giving 1 + 3 + 300 = 304 bytes with the tag. A length of 200 gives 2 length bytes.
        if (length >= 128)
        {
            // long form: one prefix byte plus the bytes of the length
            lengthBytes = 2;
            int remaining = length;
            while (true)
            {
                remaining >>>= 8;
                if (remaining == 0)
                {
                    break;
                }
                lengthBytes++;
            }
        }
        else
        {
            lengthBytes = 1;
        }
        return (withTag ? 1 : 0) + lengthBytes + length;
    }

    @Override
    public final void encode(MessageDispatcher out, boolean withTag)
    {
        try
        {
            if (withTag)
            {
                // universal ENUMERATED tag
                ((ByteArrayOutputStream) out.buffer).write(10);
            }
            byte[] contents = this.contents;
            out.writeLength(contents.length);
            ((ByteArrayOutputStream) out.buffer).write(contents, 0, contents.length);
        }
        catch (Throwable thrown)
        {
            // Any failure, checked or not, is rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean asnEquals(Element other)
    {
        if (!(other instanceof Enumerated))
        {
            return false;
        }

        Enumerated that = (Enumerated)other;

        return Arrays.equals(this.contents, that.contents);
    }

    @Override
    public final int hashCode()
    {
        return ByteArrayUtils.hashBytes(contents);
    }

    public static final Enumerated[] cache = new Enumerated[12];

    /**
     * The unchecked cast to the type parameter is erased at runtime, so the original Throwable
     * propagates as is. The RuntimeException return type only lets callers write throw in front of
     * the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
