/*
 * Holds an octet string and encodes it as DER when its content fits in one segment, and in
 * constructed indefinite-length form otherwise. In the constructed form, the content is cut into
 * segments of segmentSize bytes, or the segments given to the constructor are used. encodedLength
 * follows the same branches as encode, so both must change together.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

public final class SegmentedOctetString
    extends Asn1Primitive
{
    private static final int DEFAULT_SEGMENT_LIMIT = 1000;

    public final int       segmentSize;
    public final Asn1Primitive[] segments;

    /**
     * Joins the contents of the segments in order into one array.
     */
    public static byte[] concatOctets(Asn1Primitive[] segments)
    {
        int count = segments.length;
        if (count == 0)
        {
            return EMPTY;
        }
        // With one segment its own content array is returned, not a copy, so the two share
        // storage.
        if (count == 1)
        {
            return segments[0].content;
        }

        int totalLen = 0;
        for (int i = 0; i < count; ++i)
        {
            byte[] octets = segments[i].content;
            totalLen += octets.length;
        }

        byte[] string = new byte[totalLen];
        int pos = 0;
        for (int i = 0; i < count; ++i)
        {
            byte[] octets = segments[i].content;
            System.arraycopy(octets, 0, string, pos, octets.length);
            pos += octets.length;
        }
        return string;
    }

    @Override
    public final boolean isConstructed()
    {
        return segments != null || content.length > segmentSize;
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        int length = 0;
        byte[] string = content;

        int segmentSize = this.segmentSize;
        Asn1Primitive[] segments = this.segments;

        // The constructed form costs 3 bytes: the 0x80 indefinite-length marker and two
        // end-of-contents zeros, plus 1 for the tag.
        if (segments != null || string.length > segmentSize)
        {
            length += withTag ? 4 : 3;

            if (segments != null)
            {
                int segCount = segments.length;
                for (int i = 0; i != segCount; i++)
                {
                    length += segments[i].encodedLength(true);
                }
            }
            else
            {
                // For example, 2500 bytes with a segment size of 1000 gives 2 full segments and a
                // 500-byte tail. Each is counted as a tagged primitive octet string, matching the
                // chunks encode writes.
                int segCount = string.length / segmentSize;
                length += MessageDispatcher.lengthOf(segmentSize, true) * segCount;
                int segLength = string.length - segCount * segmentSize;
                if (segLength > 0)
                {
                    length += MessageDispatcher.lengthOf(segLength, true);
                }
            }
        }
        else
        {
            length += MessageDispatcher.lengthOf(string.length, withTag);
        }

        return length;
    }

    public SegmentedOctetString(byte[] string, Asn1Primitive[] segments)
    {
        super(string);
        this.segments    = segments;
        this.segmentSize = DEFAULT_SEGMENT_LIMIT;
    }

    @Override
    public final void encode(MessageDispatcher s, boolean withTag)
    {
        int segmentSize = this.segmentSize;
        Asn1Primitive[] segments = this.segments;

        // The short path writes tag 4, a definite length and the raw bytes.
        if (segments == null && content.length <= segmentSize)
        {
            int length = content.length;

            if (withTag)
            {
                ((ByteArrayOutputStream) s.out).write(4);
            }
            s.writeLength(length);
            ((ByteArrayOutputStream) s.out).write(content, 0, length);
        }
        else
        {
            // Tag 36 is the octet-string tag with the constructed bit set.
            if (withTag)
            {
                ((ByteArrayOutputStream) s.out).write(36);
            }
            ((ByteArrayOutputStream) s.out).write(0x80);

            // Without given segments, the content is cut into chunks of at most segmentSize bytes,
            // each written as its own tagged octet string.
            if (segments == null)
            {
                int pos = 0;
                while (pos < content.length)
                {
                    int length = Math.min(content.length - pos, segmentSize);
                    byte[] string = content;

                    ((ByteArrayOutputStream) s.out).write(4);
                    s.writeLength(length);
                    ((ByteArrayOutputStream) s.out).write(string, pos, length);
                    pos += length;
                }
            }
            else
            {
                // Given segments are written by the dispatcher's visitAll, not by the chunking
                // loop.
                s.visitAll(segments);
            }

            ((ByteArrayOutputStream) s.out).write(0x00);
            ((ByteArrayOutputStream) s.out).write(0x00);
        }
    }
}
