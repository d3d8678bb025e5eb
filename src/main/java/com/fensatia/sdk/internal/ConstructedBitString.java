package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public final class ConstructedBitString extends BerEncodable {
    public final BerEncodable[] children;
    public final int maxChunkSize;

    /**
     * Constructs a ConstructedBitString from an array of bit strings
     * whose contents are concatenated. When encoded, the children are
     * written as the blocks of a constructed bit string.
     *
     * @param elements an array of bit strings to be concatenated to
     *     produce a single bit string.
     */
    public ConstructedBitString(BerEncodable[] elements) {
        super(false, ConstructedBitString.concatContents(elements));
        this.children = elements;
        this.maxChunkSize = 1000;
    }

    /**
     * Constructs a bit string directly from its contents.
     *
     * @param leadingBit passed on to the base encodable.
     * @param buffer The contents of this bitstring.
     */
    public ConstructedBitString(int leadingBit, byte[] buffer) {
        super(leadingBit, buffer);
        this.children = null;
        this.maxChunkSize = 1000;
    }

    /**
     * Concatenates the contents of the passed-in bit strings. Throws an
     * IllegalArgumentException if any bit string other than the last
     * has padding.
     *
     * @param elements An array of BerEncodables whose contents will be
     *     concatenated in order.
     * @return A buffer containing the concatenated contents of the passed
     *     in BerEncodables
     */
    public static byte[] concatContents(BerEncodable[] elements) {
        switch(elements.length) {
            case 0:
            {
                // an empty bitstring
                return new byte[] {0};
            }
            case 1:
                return elements[0].contents;

            default:
                int leadingBits = 0;

                // allocate a buffer large enough for the whole string.
                int lastElem = elements.length - 1; // elements.length is at least 2 here.
                int totalLen = 0;
                for (int i = 0; i < lastElem; i++) {
                    byte[] buff = elements[i].contents;
                    if (buff[0] != 0) {
                        throw new IllegalArgumentException("only the last nested bitstring can have padding");
                    }
                    totalLen += (buff.length - 1);
                }
                byte[] lastBuffer = elements[lastElem].contents;
                // The leading bits are determined by the last buffer.
                leadingBits = lastBuffer[0];

                // Now the buffer can be constructed, accounting for the leading bits
                totalLen += lastBuffer.length;
                byte[] contents = new byte[totalLen];
                contents[0] = (byte) leadingBits;

                // copy each element's contents, skipping its own leading byte.
                int offset = 1;
                for (int i = 0; i <= lastElem; i++) {
                    byte[] buff = elements[i].contents;
                    int len = buff.length - 1;
                    System.arraycopy(buff, 1, contents, offset, len);
                    offset += len;
                }
                return contents;
        }
    }

    @Override
    public final void encode(MessageDispatcher encoder, boolean withID) {
        try {
            // A primitive that fits into one block is written directly.
            byte[] buffer = this.contents;
            int maxSize = this.maxChunkSize;
            BerEncodable[] children = this.children;
            if (children == null && buffer.length <= maxSize) {
                int length = buffer.length;
                OutputStream stream = (ByteArrayOutputStream) encoder.out;
                if (withID) {
                    stream.write(3); // BIT STRING tag
                }
                encoder.writeLength(length);
                stream.write(buffer, 0, length);
                return;
            }

            if (withID) {
                ((ByteArrayOutputStream) encoder.out).write(35); // constructed BIT STRING tag
            }
            ((ByteArrayOutputStream) encoder.out).write(128); // indefinite length

            if (children != null) {
                // The constructed case - iterate though the
                // children and encode:
                encoder.visitAll(children);
            } else if (2 <= buffer.length) {
                // The primitive case, but will not fit into one block.
                int leadingBits = buffer[0];
                int totalLen = buffer.length;
                int remaining = totalLen - 1; // one byte for the bits() field

                int size = maxSize - 1; // one byte to keep the bit value
                while (remaining > size) {
                    OutputStream stream = (ByteArrayOutputStream) encoder.out;
                    stream.write(3);
                    encoder.writeLength(maxSize);
                    stream.write(0); // no padding bits

                    // The max block is made up of the padding byte + the block size.
                    stream.write(buffer, totalLen - remaining, size);
                    remaining -= size;
                }
                // write the last block. Note: may be empty, but must be present.
                OutputStream stream = (ByteArrayOutputStream) encoder.out;
                stream.write(3);
                encoder.writeLength(remaining + 1);
                stream.write(leadingBits);

                // now the remaining buffer
                stream.write(buffer, totalLen - remaining, remaining);
            }
            // Last, in both cases, write the indefinite length terminator.
            OutputStream stream = (ByteArrayOutputStream) encoder.out;
            stream.write(0x00); // remaining indefinite length byte
            stream.write(0x00);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final boolean isConstructed() {
        return ((this.children != null) || (this.contents.length > this.maxChunkSize));
    }

    @Override
    public final int encodedLength(boolean withID) {
        int maxSize = this.maxChunkSize;
        byte[] buffer = this.contents;
        BerEncodable[] der = this.children;
        if (der == null && buffer.length <= maxSize) {
            return MessageDispatcher.lengthOf(buffer.length, withID);
        }

        int wholeItemLen =  1          // indefinite length octet
                           + 2;         // terminating indefinite length octets
        if (withID) {
            wholeItemLen += 1; // constructed tag.
        }
        if (der != null) {
            for (int i = 0; i < der.length; i++) {
                wholeItemLen += der[i].encodedLength(true);
            }
        } else if (2 <= buffer.length) {

            // data bytes after the leading byte, less one
            int contentsLen = buffer.length - 2;
            int lastAt = (contentsLen % (maxSize - 1));
            int chunks = (contentsLen - lastAt) / (maxSize - 1);
            int primitiveLenWithTags = MessageDispatcher.lengthOf(maxSize, true);
            wholeItemLen += chunks * primitiveLenWithTags;
            wholeItemLen += MessageDispatcher.lengthOf(buffer.length - (maxSize - 1) * chunks, true);
        }
        return wholeItemLen;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
