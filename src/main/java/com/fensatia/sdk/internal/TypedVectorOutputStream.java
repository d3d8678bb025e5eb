/*
 * Serializes Vectors into a type-tagged binary format on top of DataOutputStream, whose multi-byte
 * values are big-endian. A vector is written as a 2-byte element count followed by each element as
 * a one-byte type code and its value. Scalar codes are Boolean 1, Byte 2, Character 3, Double 4,
 * Float 5, Integer 6, Long 7, Short 8, IntValue 9, ErrorCode 10, String 11 and Vector 12. An array
 * is written as code 13, then the code of its element type, a 2-byte length and the elements.
 * Nested vectors recurse through writeVector. Every failure, checked or not, leaves writeVector
 * undeclared.
 */
package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

public final class TypedVectorOutputStream extends DataOutputStream implements
        ObjectOutputHelper {
    /**
     * One shared exception instance is thrown for every count or length above 0xFFFF, so its stack
     * trace points at class initialization, not at the failing write.
     */
    public static final UnsupportedEncodingException SIZE_EXCEEDED = new UnsupportedEncodingException(
            "Size exceed 2 bytes.");

    /**
     * Writes elements from offset to the end of the vector. For example, a 5-element vector with
     * offset 2 writes the count 3 followed by elements 2, 3 and 4; offset is expected to lie
     * between 0 and the vector's size.
     */
    public final void writeVector(Vector value, int offset) {
        try {
            // A null vector writes the count 0, exactly as an empty vector does, so a reader
            // cannot tell them apart.
            if (value == null) {
                writeShort(0);
            } else {
                int size = value.size() - offset;
                // The count must fit in the 2-byte prefix; writeShort keeps the low 16 bits, so
                // 0xFFFF is the largest count a reader can recover.
                if (size > 0xFFFF) {
                    throw SIZE_EXCEEDED;
                }
                writeShort(size);
                for (int i = offset; i < offset + size; i++) {
                    Object elementAt = value.elementAt(i);

                    // The type code comes from the runtime class, so a null element has no code
                    // and aborts the write; the count and any earlier elements are already on the
                    // stream by then.
                    if (elementAt == null) {
                        throw new NullPointerException(
                                "Object is null, cannot determine type.");
                    }
                    if (elementAt instanceof Boolean) {
                        writeByte(1);
                        writeBoolean(((Boolean) elementAt).booleanValue());
                    } else if (elementAt instanceof IntValue) {
                        writeByte(9);
                        // Only the low 8 bits of IntValue.value are written, and for ErrorCode
                        // below only the low 16 bits, so larger values wrap.
                        writeByte(((IntValue) elementAt).value);
                    } else if (elementAt instanceof Byte) {
                        writeByte(2);
                        writeByte(((Byte) elementAt).byteValue());
                    } else if (elementAt instanceof Character) {
                        writeByte(3);
                        writeChar(((Character) elementAt).charValue());
                    } else if (elementAt instanceof Double) {
                        writeByte(4);
                        writeDouble(((Double) elementAt).doubleValue());
                    } else if (elementAt instanceof Float) {
                        writeByte(5);
                        writeFloat(((Float) elementAt).floatValue());
                    } else if (elementAt instanceof Integer) {
                        writeByte(6);
                        writeInt(((Integer) elementAt).intValue());
                    } else if (elementAt instanceof Long) {
                        writeByte(7);
                        writeLong(((Long) elementAt).longValue());
                    } else if (elementAt instanceof ErrorCode) {
                        writeByte(10);
                        writeShort(((ErrorCode) elementAt).value);
                    } else if (elementAt instanceof Short) {
                        writeByte(8);
                        writeShort(((Short) elementAt).shortValue());
                    } else if (elementAt instanceof String) {
                        writeByte(11);
                        // writeUTF adds its own 2-byte length and modified UTF-8 bytes, and fails
                        // if the encoded form exceeds 65535 bytes.
                        writeUTF((String) elementAt);
                    } else if (elementAt instanceof Vector) {
                        writeByte(12);
                        // A nested vector is written whole from index 0 and carries its own count.
                        writeVector((Vector) elementAt, 0);
                    } else if (elementAt instanceof boolean[]) {
                        // Array sub-codes match the scalar codes of their element types, so a
                        // reader can use one decoder for single values and array items.
                        writeByte(13);
                        writeByte(1);
                        boolean[] booleans = (boolean[]) elementAt;
                        // Each array length is checked against the 2-byte limit before any element
                        // is written, but after the two code bytes.
                        if (booleans.length <= 0xFFFF) {
                            writeShort(booleans.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < booleans.length; j++) {
                            writeBoolean(booleans[j]);
                        }
                    } else if (elementAt instanceof byte[]) {
                        // Byte arrays go through writeByteArray, which writes the raw bytes in one
                        // call instead of element by element.
                        byte[] bytes = (byte[]) elementAt;
                        writeByteArray(bytes);
                    } else if (elementAt instanceof char[]) {
                        writeByte(13);
                        writeByte(3);
                        char[] chars = (char[]) elementAt;
                        if (chars.length <= 0xFFFF) {
                            writeShort(chars.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < chars.length; j++) {
                            writeChar(chars[j]);
                        }
                    } else if (elementAt instanceof double[]) {
                        writeByte(13);
                        writeByte(4);
                        double[] doubles = (double[]) elementAt;
                        if (doubles.length <= 0xFFFF) {
                            writeShort(doubles.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < doubles.length; j++) {
                            writeDouble(doubles[j]);
                        }
                    } else if (elementAt instanceof float[]) {
                        writeByte(13);
                        writeByte(5);
                        float[] floats = (float[]) elementAt;
                        if (floats.length <= 0xFFFF) {
                            writeShort(floats.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < floats.length; j++) {
                            writeFloat(floats[j]);
                        }
                    } else if (elementAt instanceof int[]) {
                        writeByte(13);
                        writeByte(6);
                        int[] ints = (int[]) elementAt;
                        if (ints.length <= 0xFFFF) {
                            writeShort(ints.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < ints.length; j++) {
                            writeInt(ints[j]);
                        }
                    } else if (elementAt instanceof long[]) {
                        writeByte(13);
                        writeByte(7);
                        long[] longs = (long[]) elementAt;
                        if (longs.length <= 0xFFFF) {
                            writeShort(longs.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < longs.length; j++) {
                            writeLong(longs[j]);
                        }
                    } else if (elementAt instanceof short[]) {
                        writeByte(13);
                        writeByte(8);
                        short[] shorts = (short[]) elementAt;
                        if (shorts.length <= 0xFFFF) {
                            writeShort(shorts.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < shorts.length; j++) {
                            writeShort(shorts[j]);
                        }
                    } else if (elementAt instanceof IntValue[]) {
                        writeByte(13);
                        writeByte(9);
                        IntValue[] smallInts = (IntValue[]) elementAt;
                        if (smallInts.length <= 0xFFFF) {
                            writeShort(smallInts.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < smallInts.length; j++) {
                            writeByte(smallInts[j].value);
                        }
                    } else if (elementAt instanceof ErrorCode[]) {
                        writeByte(13);
                        writeByte(10);
                        ErrorCode[] smallCodes = (ErrorCode[]) elementAt;
                        if (smallCodes.length <= 0xFFFF) {
                            writeShort(smallCodes.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < smallCodes.length; j++) {
                            writeShort(smallCodes[j].value);
                        }
                    } else if (elementAt instanceof String[]) {
                        writeByte(13);
                        writeByte(11);
                        String[] strings = (String[]) elementAt;
                        if (strings.length <= 0xFFFF) {
                            writeShort(strings.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < strings.length; j++) {
                            writeUTF(strings[j]);
                        }
                    } else if (elementAt instanceof Vector[]) {
                        writeByte(13);
                        writeByte(12);
                        Vector[] vectors = (Vector[]) elementAt;
                        if (vectors.length <= 0xFFFF) {
                            writeShort(vectors.length);
                        } else {
                            throw SIZE_EXCEEDED;
                        }
                        for (int j = 0; j < vectors.length; j++) {
                            // A null vector inside a Vector[] fails with its index in the message,
                            // instead of being written as an empty count as a top-level null would
                            // be.
                            if (vectors[j] == null) {
                                throw new NullPointerException(
                                        new StringBuilder().append("Item at index ").append(j).append(" is null.").toString());
                            }
                            writeVector(vectors[j], 0);
                        }
                    } else {
                        // Any other element type, including arrays of other types, ends the write
                        // with an IOException; the bytes written so far stay on the stream.
                        throw new IOException("Unsupported type.");
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions pass through without a throws clause, so callers of writeVector
            // must handle failures they are not told about.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes code 13 and sub-code 2, then a 2-byte length and the raw bytes; an empty array yields
     * just the four header bytes.
     */
    public final void writeByteArray(byte[] value) throws IOException {
        writeByte(13);
        writeByte(2);
        // The length check comes after the two code bytes, so an oversized array still leaves
        // those bytes on the stream before the exception.
        if (value.length > 0xffff)
            throw SIZE_EXCEEDED;
        writeShort(value.length);
        if (value.length > 0)
            write(value);
    }

    /**
     * All writes go through DataOutputStream to the given stream, so flushing and closing follow
     * that stream.
     */
    public TypedVectorOutputStream(final OutputStream outputStream) {
        super(outputStream);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The name the frame writers use for writeByteArray. */
    public final void writeBlock(byte[] value) throws IOException {
        writeByteArray(value);
    }
}
