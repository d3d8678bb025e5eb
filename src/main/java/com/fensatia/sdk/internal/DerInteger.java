/*
 * Holds the content octets of an ASN.1 INTEGER and writes them as tag 2, a length, then the
 * octets. The constructor checks the bytes with isMalformed before storing them. encodedLength
 * predicts exactly the byte count that encode writes. toString reads the octets as a
 * two's-complement big-endian number and prints it in decimal.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.AccessControlException;
import java.util.Arrays;

/**
 * ASN.1 `INTEGER` type.
 */
public final class DerInteger
    extends Element
{
    static
    {
        new TypeRegistration(DerInteger.class, 3);
    }

    public final byte[] content;

    /**
     * Constructs an encoded integer from bytes. To ensure that the content is valid,
     * any invalid encodings are rejected with an IllegalArgumentException.
     *
     * @param bytes encoded integer
     *
     * @throws IllegalArgumentException if the encoding is not valid.
     */
    public DerInteger(byte[] bytes)
    {
        super(0);
        // The array is stored as given, so the caller must not change it afterwards.
        if (isMalformed(bytes))
        {
            throw new IllegalArgumentException("malformed integer");
        }

        this.content = bytes;
        for (int i = 0, length = bytes.length - 1; i < length; ++i)
        {
            if (bytes[i] != (bytes[i + 1] >> 31))
            {
                break;
            }
        }
    }

    /**
     * Returns true for an empty array and false for one byte. For longer arrays it reports a
     * redundant leading byte, meaning the first byte equals the sign fill of the second.
     */
    public static boolean isMalformed(byte[] bytes)
    {
        switch (bytes.length)
        {
        default:
            // bytes[1] >> 31 is 0 for a non-negative second byte and -1 for a negative one. For
            // example, {0x00, 0x80} gives 0 versus -1, which is kept. {0x00, 0x7F} gives 0 versus
            // 0, which is flagged.
            if (bytes[0] != (bytes[1] >> 31))
            {
                return false;
            }
            boolean allowUnsafe = false;
            try
            {
                allowUnsafe = SystemBooleanProperties.isTrue(SystemBooleanProperties.getProperty("org.bouncycastle.asn1.allow_unsafe_integer"));
            }
            catch (AccessControlException e)
            {
                // property not readable: treated as not set
            }
            // A flagged encoding counts as malformed unless the system property read above is
            // true. If that property cannot be read, the encoding is also treated as malformed.
            return !allowUnsafe;
        case 0:
            return true;
        case 1:
            return false;
        }
    }

    @Override
    public final void encode(MessageDispatcher s, boolean withTag)
    {
        if (withTag)
        {
            ((ByteArrayOutputStream) s.out).write(2);
        }

        byte[] bytes = content;
        s.writeLength(bytes.length);
        ((ByteArrayOutputStream) s.out).write(bytes, 0, bytes.length);
    }

    @Override
    public final int hashCode()
    {
        return DatabaseCodec.hashBytes(content);
    }

    @Override
    public final boolean asnEquals(
        Element  asn1Object)
    {
        if (!(asn1Object instanceof DerInteger))
        {
            return false;
        }

        DerInteger  other = (DerInteger)asn1Object;

        return Arrays.equals(content, other.content);
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        int contentsLength = content.length;
        // length octets: one byte in short form, otherwise a count byte plus the length bytes
        int lengthOfLength;
        // Contents shorter than 128 bytes use a single length octet. Otherwise one count octet is
        // followed by as many octets as the length needs. For example, 200 bytes gives 2 and 300
        // bytes gives 3, so a tagged 300-byte integer is 1 + 3 + 300 = 304 bytes.
        if (contentsLength >= 128)
        {
            lengthOfLength = 2;
            int remaining = contentsLength;
            while ((remaining >>>= 8) != 0)
            {
                lengthOfLength++;
            }
        }
        else
        {
            lengthOfLength = 1;
        }
        return (withTag ? 1 : 0) + lengthOfLength + contentsLength;
    }

    @Override
    public final String toString()
    {
        // Reads the content octets as a signed two's-complement value, so {0xFF} prints -1.
        return new BigInteger(content).toString();
    }
}
