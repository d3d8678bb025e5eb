/*
 * Decodes DER tag-length-value items from the wrapped stream: each call to read or readObject
 * takes one tag (readTag), then its definite-length contents (readContents), and maps them by tag
 * class and number. Constructed values are decoded by a fresh reader over just their contents,
 * through readAll or readElements, with that reader's limit set to the contents length. The limit
 * caps the length any single value may claim; the lazy flag is not stored.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Reads DER-encoded values (definite lengths only), one tag-length-value at a time, from a stream.
 * read gives plain Java values (Vector, BigInteger, String, Date, byte[], TaggedValue) as the
 * certificate parser uses them; readObject gives the ASN.1 element classes.
 */
public final class Asn1Reader extends FilterInputStream {
    /** The most bytes a single value may claim. */
    public final int limit;

    /**
     * With no limit, only the end of the stream bounds how many bytes a value can claim.
     */
    public Asn1Reader(InputStream in) {
        this(in, Integer.MAX_VALUE, false);
    }

    /**
     * The limit is the whole encoding's size, so a value claiming more than the array holds is
     * refused before any contents are read.
     */
    public Asn1Reader(byte[] encoding) {
        this(new ByteArrayInputStream(encoding), encoding.length, false);
    }

    public Asn1Reader(InputStream in, int limit, boolean lazy) {
        super(in);
        this.limit = limit;
    }

    /** One value's tag, then its contents; null at the end of the stream. */
    private int[] readTag() throws IOException {
        int tag = in.read();
        if (tag < 0) {
            return null;
        }
        // The low five bits are the tag number; 0x1f means it follows in base-128 bytes, the high
        // bit set on all but the last. For example, 0x1f 0x81 0x01 gives (1 << 7) | 1 = 129.
        int tagNumber = tag & 0x1f;
        if (tagNumber == 0x1f) {
            tagNumber = 0;
            int b;
            do {
                b = in.read();
                if (b < 0) {
                    throw new EOFException("EOF found inside tag value.");
                }
                tagNumber = (tagNumber << 7) | (b & 0x7f);
            } while ((b & 0x80) != 0);
        }
        // The whole first byte is kept because callers test its class bits (0xc0) and constructed
        // bit (0x20).
        return new int[] {tag, tagNumber};
    }

    private byte[] readContents() throws IOException {
        int length = in.read();
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        // 0x80 marks an indefinite length, which this reader refuses.
        if (length == 0x80) {
            throw new IOException("indefinite-length encoding not supported");
        }
        // In the long form the low seven bits count the big-endian length bytes; for example, 0x82
        // 0x01 0x00 gives 256. At most four are allowed, and a fourth byte with its top bit set
        // makes the int negative, which is caught below.
        if (length > 127) {
            int count = length & 0x7f;
            if (count > 4) {
                throw new IOException("DER length more than 4 bytes: " + count);
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                int b = in.read();
                if (b < 0) {
                    throw new EOFException("EOF found reading length");
                }
                length = (length << 8) | b;
            }
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
        }
        // The length is checked before any buffer is sized from it.
        if (length > limit) {
            throw new IOException("corrupted stream - out of bounds length found: " + length + " >= " + limit);
        }
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        // Contents are read in chunks of at most 8192 bytes, and the loop repeats because a read
        // may return fewer bytes than asked. A zero length skips the loop and yields an empty
        // array.
        byte[] chunk = new byte[Math.min(length, 8192)];
        int offset = 0;
        while (offset < length) {
            int count = in.read(chunk, 0, Math.min(chunk.length, length - offset));
            if (count < 0) {
                throw new EOFException("DEF length " + length + " object truncated by " + (length - offset));
            }
            contents.write(chunk, 0, count);
            offset += count;
        }
        return contents.toByteArray();
    }

    /**
     * The next value. With parse false a constructed value gives the encodings (byte[]) of its
     * elements; with parse true it gives its elements' values. A context tag gives a TaggedValue;
     * the end of the stream gives null.
     */
    public final Object read(boolean parse) throws IOException {
        int[] tag = readTag();
        if (tag == null) {
            return null;
        }
        byte[] contents = readContents();
        boolean constructed = (tag[0] & 0x20) != 0;
        // Class bits 10 mean context-specific. A primitive one keeps its raw contents; a
        // constructed one with exactly one inner value holds that value itself rather than a
        // one-element Vector.
        if ((tag[0] & 0xc0) == 0x80) {
            if (!constructed) {
                return new TaggedValue(tag[1], contents);
            }
            Vector inner = readAll(contents, parse);
            return new TaggedValue(tag[1], inner.size() == 1 ? inner.elementAt(0) : inner);
        }
        if (constructed) {
            return readAll(contents, parse);
        }
        switch (tag[1]) {
            case 1:
                // An empty BOOLEAN reads as false; any nonzero first byte reads as true.
                return contents.length > 0 && contents[0] != 0 ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                return new BigInteger(contents);
            case 3:
                if (contents.length == 0) {
                    throw new IOException("empty BIT STRING");
                }
                // The first byte of a BIT STRING is its unused-bit count and is dropped, so only
                // whole data bytes are returned.
                byte[] bits = new byte[Math.max(0, contents.length - 1)];
                System.arraycopy(contents, 1, bits, 0, bits.length);
                return bits;
            case 5:
                // A NULL value returns null, the same result as the end of the stream.
                return null;
            case 6:
                return ObjectIdentifier.decode(contents);
            case 12:
            case 19:
            case 20:
            case 22:
            case 26:
                // UTF8String (12) is decoded as UTF-8; tags 19, 20, 22 and 26 map one byte to one
                // char as ISO-8859-1.
                return new String(contents, tag[1] == 12 ? "UTF-8" : "ISO-8859-1");
            case 30:
                return new String(contents, "UTF-16BE");
            case 23:
                // UTCTime has a two-digit year and GeneralizedTime a four-digit one; both are read
                // in UTC.
                return parseTime(new String(contents, "US-ASCII"), "yyMMddHHmmss");
            case 24:
                return parseTime(new String(contents, "US-ASCII"), "yyyyMMddHHmmss");
            default:
                // Any other tag, such as OCTET STRING (4), yields its raw contents.
                return contents;
        }
    }

    /** Each value of the contents, parsed or as its own encoding. */
    private Vector readAll(byte[] contents, boolean parse) throws IOException {
        Vector values = new Vector();
        ByteArrayInputStream stream = new ByteArrayInputStream(contents);
        // The nested reader shares the stream, so the loop can measure how far each read advanced.
        Asn1Reader reader = new Asn1Reader(stream, contents.length, false);
        while (stream.available() > 0) {
            if (parse) {
                values.addElement(reader.read(true));
            } else {
                // For a ByteArrayInputStream, available() is the number of bytes left, so
                // contents.length minus it is the current offset. The bytes between start and end
                // are the element's full encoding, including its tag and length.
                int start = contents.length - stream.available();
                reader.read(false);
                int end = contents.length - stream.available();
                byte[] encoding = new byte[end - start];
                System.arraycopy(contents, start, encoding, 0, encoding.length);
                values.addElement(encoding);
            }
        }
        return values;
    }

    private static Date parseTime(String text, String pattern) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Two-digit years 50-99 are 19xx and 00-49 are 20xx (1950-01-01T00:00:00Z).
        format.set2DigitYearStart(new Date(-631152000000L));
        try {
            // A trailing Z is cut off because the pattern has no zone field; the format's time
            // zone already supplies UTC.
            return format.parse(text.endsWith("Z") ? text.substring(0, text.length() - 1) : text);
        } catch (ParseException e) {
            throw new IOException("invalid time: " + text);
        }
    }

    /** The next value as an ASN.1 element; null at the end of the stream. */
    public final Element readObject() throws IOException {
        int[] tag = readTag();
        if (tag == null) {
            return null;
        }
        byte[] contents = readContents();
        // Only universal constructed tags are built: 16 gives a DerSet and 17 an ArrayNode marked
        // unsorted. Any other constructed tag throws.
        if ((tag[0] & 0x20) != 0) {
            if ((tag[0] & 0xc0) == 0) {
                ElementList elements = new Asn1Reader(contents).readElements();
                if (tag[1] == 16) {
                    return new DerSet(elements);
                }
                if (tag[1] == 17) {
                    return new ArrayNode(false, elements.toArray());
                }
            }
            throw new IOException("unknown constructed tag " + tag[0] + " encountered");
        }
        // Primitive tags outside the universal class throw here, whereas read would accept them.
        if ((tag[0] & 0xc0) != 0) {
            throw new IOException("unknown tag " + tag[0] + " encountered");
        }
        switch (tag[1]) {
            case 1:
                if (contents.length != 1) {
                    throw new IOException("BOOLEAN value should have 1 byte in it");
                }
                return new BoolValue(contents[0]);
            case 2:
                return new DerInteger(contents);
            case 3:
                // The BIT STRING contents are passed whole, unused-bit byte included.
                return new EncodedBitString(0, true, contents);
            case 4:
                return new ByteArrayValue(contents);
            case 5:
                return new DerNull();
            case 6:
                return new ObjectIdentifier(ObjectIdentifier.decode(contents));
            case 10:
                return new Enumerated(true, contents);
            case 19:
                return new LiteralBytes(contents);
            case 20:
                return new BytesValue(contents);
            case 22:
                return new OctetStringValue2(contents);
            case 23:
                return new DERUTCTime(contents);
            case 26:
                return new Asn1BinaryValue(contents);
            case 28:
                return new DerOctetString(contents);
            case 30:
                // A BMPString is read as big-endian byte pairs, and a trailing odd byte is
                // ignored. For example, 0x00 0x41 gives 'A'.
                char[] chars = new char[contents.length / 2];
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = (char) ((contents[2 * i] & 0xff) << 8 | (contents[2 * i + 1] & 0xff));
                }
                return new BmpString(chars);
            default:
                // Unlike read, readObject throws on any tag it does not know.
                throw new IOException("unknown tag " + tag[1] + " encountered");
        }
    }

    /** ASN.1 NULL in its only (DER) form. */
    static final class DerNull extends NullValue {
        @Override
        public void encode(MessageDispatcher out, boolean withTag) {
            // NULL is written under tag 5 with an empty body.
            out.writeBytes(5, withTag, new byte[0]);
        }

        @Override
        public int encodedLength(boolean withTag) {
            return MessageDispatcher.lengthOf(0, withTag);
        }

        @Override
        public boolean isConstructed() {
            return false;
        }
    }

    /** Every value left in the stream. */
    public final ElementList readElements() throws IOException {
        ElementList elements = new ElementList();
        Element element;
        // readObject returns null only at the end of the stream, so the loop stops there. Any
        // decoding error is thrown up to the caller.
        while ((element = readObject()) != null) {
            elements.add(element);
        }
        return elements;
    }
}
