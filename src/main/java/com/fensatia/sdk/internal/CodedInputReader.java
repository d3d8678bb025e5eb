package com.fensatia.sdk.internal;

import java.util.Arrays;

/**
 * Reads protobuf wire data (tags, varints, length-delimited bytes, strings and nested messages)
 * from a range of a byte array. A pushed limit caps reading at the end of a nested message;
 * lastTag holds the tag that readTag returned last (0 at the end of the input or of a limit).
 */
public final class CodedInputReader {

    public final byte[] buffer;
    /** True when the buffer is never written again (ByteString input); bytes are still copied out. */
    public final boolean immutable;
    public int pos;
    public int bufferEnd;
    public int currentLimit;
    public int lastTag;

    public CodedInputReader(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.pos = offset;
        this.bufferEnd = offset + length;
        this.currentLimit = Integer.MAX_VALUE;
        this.immutable = immutable;
    }

    private int end() {
        return Math.min(bufferEnd, currentLimit);
    }

    /** The next field tag, or 0 when the input (or the current limit) has ended. */
    public int readTag() throws InvalidMessageException {
        if (pos >= end()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Skips the field of the given tag; false for an end-group tag (the caller stops there). */
    public boolean skipField(int tag) throws InvalidMessageException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                int next;
                do {
                    next = readTag();
                } while (next != 0 && skipField(next));
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw new InvalidMessageException("Protocol message tag had invalid wire type.");
        }
    }

    public void checkLastTagWas(int value) throws InvalidMessageException {
        if (lastTag != value) {
            throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public String readString() throws InvalidMessageException {
        int size = readRawVarint32();
        checkAvailable(size);
        String text = new String(buffer, pos, size, Encodings.charset);
        pos += size;
        return text;
    }

    public ByteString readBytes() throws InvalidMessageException {
        int size = readRawVarint32();
        if (size == 0) {
            return ByteString.EMPTY;
        }
        checkAvailable(size);
        byte[] bytes = Arrays.copyOfRange(buffer, pos, pos + size);
        pos += size;
        return ByteString.copyFrom(bytes);
    }

    public Message2 readMessage(MessageParser parser, ExtensionRegistry registry) throws InvalidMessageException {
        int oldLimit = pushLimit(readRawVarint32());
        Message2 message = parser.parseFrom(this, registry);
        checkLastTagWas(0);
        popLimit(oldLimit);
        return message;
    }

    /** Reads a nested message of the default instance's type. */
    public Message2 readMessage(Message2 defaultInstance, ExtensionRegistry registry) throws InvalidMessageException {
        int oldLimit = pushLimit(readRawVarint32());
        Message2 message = Message2.parsePartialFrom(defaultInstance, this, registry);
        checkLastTagWas(0);
        popLimit(oldLimit);
        return message;
    }

    public long readInt64() throws InvalidMessageException {
        return readRawVarint64();
    }

    public long readLong() throws InvalidMessageException {
        return readRawVarint64();
    }

    public int readInt32() throws InvalidMessageException {
        return readRawVarint32();
    }

    public int readEnum() throws InvalidMessageException {
        return readRawVarint32();
    }

    /** Caps reading at byteLimit bytes from here; returns the previous limit for popLimit. */
    public int pushLimit(int byteLimit) throws InvalidMessageException {
        if (byteLimit < 0) {
            throw new InvalidMessageException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int newLimit = pos + byteLimit;
        int oldLimit = currentLimit;
        if (newLimit > oldLimit || newLimit > bufferEnd) {
            throw truncated();
        }
        currentLimit = newLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        currentLimit = oldLimit;
    }

    public int readRawVarint32() throws InvalidMessageException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws InvalidMessageException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            checkAvailable(1);
            byte b = buffer[pos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }

    private void skipRawBytes(int size) throws InvalidMessageException {
        checkAvailable(size);
        pos += size;
    }

    private void checkAvailable(int size) throws InvalidMessageException {
        if (size < 0 || size > end() - pos) {
            throw truncated();
        }
    }

    private static InvalidMessageException truncated() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
