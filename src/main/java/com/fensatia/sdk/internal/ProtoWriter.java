/*
 * Writes protocol-buffer-style fields into a caller-supplied byte array, and offers static size
 * functions that predict how many bytes each write takes so callers can size the array first.
 * Every tag and length goes through writeVarint32 or writeVarint64, which emit seven bits per byte
 * with the high bit set on every byte but the last, and advance the shared position field. When
 * UnsafeAccess reports array access and at least ten bytes remain before limit, bytes are stored
 * through UnsafeAccess. Otherwise they are stored by checked indexing, and running off the array
 * surfaces as OutOfSpaceException. The size functions must agree byte for byte with the writes,
 * because a length prefix such as getId is written before its body.
 */
package com.fensatia.sdk.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ProtoWriter extends BaseRequest {
    public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());
    public static final boolean unsafeEnabled = UnsafeAccess.arrayAccessSupported;
    public static final long bufferBaseOffset = UnsafeAccess.byteArrayOffset;
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ProtoWriter(int limit, byte[] buffer) {
        super(0);
        // The OR of buffer.length - limit and limit is negative when either operand is, so this
        // one test rejects a negative limit and a limit past the array; e.g. length 8 with limit
        // 10 gives -2 | 10, which is negative.
        if ((buffer.length - limit | limit) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", buffer.length, 0, limit));
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = limit;
    }

    /** The name the list messages use for varint32Size. */
    public static int computeVarintSize(int value) {
        return varint32Size(value);
    }

    /**
     * Counts 7-bit groups by masking off the low 7, 14, 21 and 28 bits in turn; e.g. 300 has bits
     * above bit 6 but none above bit 13, so it needs 2 bytes. A negative int has its top bits set,
     * so it falls through to 5, which matches writeVarint32 shifting it unsigned over five bytes.
     */
    public static int varint32Size(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & value) == 0) {
            return 3;
        }
        return (value & (-268435456)) == 0 ? 4 : 5;
    }

    /**
     * The tag is number << 3, so wire type 0. A negative value is charged 10 bytes. For a positive
     * value the count starts at 2, or at 6 when any bit at 35 or above is set (then shifted by
     * 28). It then adds 2 if bits at 21 or above remain (shifted by 14), and 1 if bits at 14 or
     * above remain. E.g. 2^40 gives 6, is shifted to 2^12, and adds nothing more, so 6 bytes, as
     * its 41 bits need.
     */
    public static int int64FieldSize(int number, long value) {
        int varintSize = varint32Size(number << 3);
        long tempValue;

        if ((value & -128) == 0) {
            varintSize += 1;
        } else if (value < 0) {
            varintSize += 10;
        } else {
            tempValue = value;
            if ((-34359738368L & tempValue) != 0) {
                varintSize += 6;
                tempValue >>>= 28;
            } else {
                varintSize += 2;
            }
            if ((-2097152 & tempValue) != 0) {
                varintSize += 2;
                tempValue >>>= 14;
            }
            if ((tempValue & -16384) != 0) {
                varintSize++;
            }
        }
        return varintSize;
    }

    public static int int32FieldSize(int number, int value) {
        int varintSize = varint32Size(number << 3);
        // A negative int32 is written sign-extended as a 64-bit varint by writeInt32, which is why
        // it costs a flat 10 bytes.
        return value >= 0 ? varintSize + varint32Size(value) : varintSize + 10;
    }

    /**
     * Length-delimited layout: tag, varint length, body. The body length is taken from getId, the
     * same value writeMessage writes as its prefix.
     */
    public static int messageFieldSize(int number, MessageBase value) {
        int varintSize = varint32Size(number << 3);
        int size = value.getId();
        return varintSize + (varint32Size(size) + size);
    }

    /** The name SyncRequest uses for messageFieldSize. */
    public static int messageSize(int number, MessageBase value) {
        return messageFieldSize(number, value);
    }

    /** The name SyncRequest uses for stringFieldSize. */
    public static int setRetryEnvelope(int number, String value) {
        return stringFieldSize(number, value);
    }

    /** The name PayloadMessage uses for messageFieldSize. */
    public static int computeMessageSize(int number, MessageBase value) {
        return messageFieldSize(number, value);
    }

    public static int stringFieldSize(int number, String str) {
        int dataLength;
        int tagSize = varint32Size(number << 3);
        try {
            dataLength = Utf8.utf8Length(str);
        } catch (UnpairedSurrogateException ex) {
            // An unpaired surrogate switches to the byte length of the defaultCharset encoding,
            // mirroring the fallback in writeString, so size and write stay equal.
            dataLength = str.getBytes(Encodings.defaultCharset).length;
        }
        return tagSize + (varint32Size(dataLength) + dataLength);
    }

    public static int nestedFieldSize(int number, ByteString message) {
        int tagSize = varint32Size(number << 3);
        int messageSize = message.size();
        return tagSize + (varint32Size(messageSize) + messageSize);
    }

    public final void writeNested(int number, ByteString message) {
        // Wire type 2 in the low three bits of the tag marks a length-delimited field.
        writeVarint32((number << 3) | 2);
        writeVarint32(message.size());
        message.writeTo(this);
    }

    public final void writeRawBytes(byte[] value, int offset, int length) {
        try {
            // System.arraycopy checks against the array length, not limit, and position only
            // advances after a complete copy.
            System.arraycopy(value, offset, this.buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException ex) {
            // The overflow is reported with the current position, limit and requested length;
            // rethrow passes it on without a throws clause.
            throw rethrow(new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, length), ex));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void writeInt32(int number, int value) {
        writeVarint32(number << 3);
        // Non-negative values take the shorter 32-bit path. A negative int is widened to long with
        // sign extension and always takes ten bytes, matching int32FieldSize.
        if (value >= 0) {
            writeVarint32(value);
        } else {
            writeVarint64(value);
        }
    }

    public final void writeInt64(int number, long value) {
        writeVarint32(number << 3);
        writeVarint64(value);
    }

    public final void writeMessage(int number, MessageBase value) {
        writeVarint32((number << 3) | 2);
        // getId supplies the body length, and the reader uses this prefix to find where the body
        // ends.
        writeVarint32(value.getId());
        value.writeTo(this);
    }

    public final void writeVarint64(long value) {
        try {
            // Ten bytes is the longest a 64-bit varint can be, so with ten bytes left before
            // limit, and limit within the array, the unchecked stores cannot leave the array.
            if (unsafeEnabled && (this.limit - this.position >= 10)) {
                // bufferBaseOffset turns the array index into the offset form UnsafeAccess.putByte
                // takes.
                long offset = bufferBaseOffset + ((long) this.position);
                while ((-128 & value) != 0) {
                    UnsafeAccess.putByte(this.buffer, offset, (byte) (((int) value & 0x7f) | 128));
                    this.position++;
                    // The unsigned shift clears the top bits, so even a negative value ends after
                    // ten bytes instead of looping forever.
                    value >>>= 7;
                    offset++;
                }
                UnsafeAccess.putByte(this.buffer, offset, (byte) ((int) value));
                this.position++;
                return;
            }
            while (true) {
                try {
                    if ((-128 & value) == 0) {
                        this.buffer[this.position++] = (byte) ((int) value);
                        return;
                    }
                    byte[] bytes = this.buffer;
                    int i = this.position;
                    this.position = i + 1;
                    bytes[i] = (byte) (((int) value & 0x7f) | 128);
                    value >>>= 7;
                } catch (IndexOutOfBoundsException ex) {
                    throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), ex);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void writeBool(boolean value) {
        try {
            // The tag 8 is field number 1 with wire type 0, so a bool is always written as field
            // 1; then a single byte 0 or 1 follows.
            writeVarint32(8);
            byte b = (byte) (value ? 1 : 0);
            try {
                this.buffer[this.position++] = b;
            } catch (IndexOutOfBoundsException ex) {
                throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), ex);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void writeVarint32(int value) {
        try {
            // Same two paths as writeVarint64; five bytes is the longest a 32-bit value can take,
            // so the ten-byte check leaves room to spare.
            if (unsafeEnabled && (this.limit - this.position >= 10)) {
                long offset = bufferBaseOffset + ((long) this.position);
                while ((value & -128) != 0) {
                    UnsafeAccess.putByte(this.buffer, offset, (byte) ((value & 0x7f) | 128));
                    this.position++;
                    // Unsigned shift, so a negative int ends after five bytes.
                    value >>>= 7;
                    offset++;
                }
                UnsafeAccess.putByte(this.buffer, offset, (byte) value);
                this.position++;
                return;
            }
            while (true) {
                try {
                    if ((value & -128) == 0) {
                        this.buffer[this.position++] = (byte) value;
                        return;
                    }
                    byte[] bytes = this.buffer;
                    int i = this.position;
                    this.position = i + 1;
                    bytes[i] = (byte) ((value & 0x7f) | 128);
                    value >>>= 7;
                } catch (IndexOutOfBoundsException ex) {
                    throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), ex);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void writeString(int number, String value) {
        try {
            writeVarint32((number << 3) | 2);
            int oldPosition = this.position;
            int maxEncodedSize;
            int minLengthVarIntSize;
            try {
                // One UTF-16 char encodes to at most 3 UTF-8 bytes, so length * 3 bounds the
                // encoded size. If the char count and the bound need the same varint width, the
                // prefix width is known before encoding; e.g. 10 chars gives a bound of 30, both 1
                // byte, while 100 chars gives 300, which needs 2 bytes against 1, so the exact
                // length is computed first.
                maxEncodedSize = value.length() * 3;
                minLengthVarIntSize = varint32Size(value.length());
                int endPosition;
                // The length prefix size is fixed here, so encode first and write the prefix afterwards.
                if (minLengthVarIntSize == varint32Size(maxEncodedSize)) {
                    int startOfBytes = this.position + minLengthVarIntSize;
                    this.position = startOfBytes;
                    // Encoding starts after the reserved prefix with limit - startOfBytes bytes
                    // available, and the returned value is used as the index just past the last
                    // encoded byte.
                    endPosition = Utf8.encoder.transformWithKey(startOfBytes, this.limit - startOfBytes, value, this.buffer);
                    this.position = oldPosition;
                    // The position was rewound to the reserved slot, so the prefix lands there;
                    // its value is the end minus the start of the encoded bytes.
                    writeVarint32((endPosition - oldPosition) - minLengthVarIntSize);
                    this.position = endPosition;
                    return;
                }
                // The slow path measures the exact byte length first, so the prefix can be written
                // before the encoded bytes.
                int encodedLength = Utf8.utf8Length(value);
                writeVarint32(encodedLength);
                this.position = Utf8.encoder.transformWithKey(this.position, this.limit - this.position, value, this.buffer);
            } catch (UnpairedSurrogateException ex) {
                // The position rewinds to just after the tag, discarding any partial prefix or
                // bytes, before the defaultCharset bytes are written in their place.
                this.position = oldPosition;
                Level level = Level.WARNING;
                logger.log(level, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", ex);
                byte[] strBytes = value.getBytes(Encodings.defaultCharset);
                try {
                    writeVarint32(strBytes.length);
                    writeRawBytes(strBytes, 0, strBytes.length);
                } catch (IndexOutOfBoundsException ex2) {
                    throw new OutOfSpaceException(ex2);
                }
            } catch (IndexOutOfBoundsException ex4) {
                throw new OutOfSpaceException(ex4);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets any throwable pass as T, which callers infer as unchecked. The
        // method never returns; its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }
}
