/*
 * Reads a tagged binary value format from a wrapped stream. Each value starts with a type-code
 * byte, followed by its payload in DataInputStream encoding. Code 12 is a struct: an
 * unsigned-short count of values read recursively through readFieldsInto. Code 13 is an array: an
 * element-type byte, then an unsigned-short length and the elements. The readExpected methods
 * require one specific code and rethrow any failure with the caller's message prefixed, so errors
 * name what was being read.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Extends DataInputStream, so every primitive read uses Java's big-endian data encoding.
 */
public final class TypedValueReader extends DataInputStream implements ObjectOutputHelper {

    public final Object readValue() throws IOException {
        int code = readByte();
        try {
            switch (code) {
                case 1:
                    // Returns the shared Boolean constants rather than new boxes.
                    return readBoolean() ? Boolean.TRUE : Boolean.FALSE;
                case 2:
                    return new Byte(readByte());
                case 3:
                    return new Character(readChar());
                case 4:
                    return new Double(readDouble());
                case 5:
                    return new Float(readFloat());
                case 6:
                    return new Integer(readInt());
                case 7:
                    return new Long(readLong());
                case 8:
                    return new Short(readShort());
                case 9:
                    // Code 9 carries one unsigned byte (0 to 255), wrapped in IntValue.
                    return new IntValue(readUnsignedByte());
                case 10:
                    // Code 10 carries one unsigned short (0 to 65535), wrapped in ErrorCode.
                    return new ErrorCode(readUnsignedShort());
                case 11:
                    // readUTF expects a two-byte length followed by modified UTF-8 bytes.
                    return readUTF();
                case 12:
                    // A struct is returned as a Vector of decoded values, which may include nested
                    // structs.
                    Vector fields = new Vector();
                    readFieldsInto(fields);
                    return fields;
                case 13:
                    // After code 13, this byte gives the element type, which uses the same
                    // numbering as the top-level codes.
                    byte arrayType = readByte();
                    int size;
                    if (arrayType != 255) {
                        switch (arrayType) {
                            case 1:
                                // Every array length is an unsigned short, so arrays hold at most
                                // 65535 elements.
                                size = readUnsignedShort();
                                boolean[] booleans = new boolean[size];
                                for (int i = 0; i < size; ++i) booleans[i] = readBoolean();
                                return booleans;
                            case 2:
                                size = readUnsignedShort();
                                byte[] bytes = new byte[size];
                                // A zero length returns an empty array without reading from the
                                // stream.
                                if (size > 0) readFully(bytes);
                                return bytes;
                            case 3:
                                size = readUnsignedShort();
                                char[] characters = new char[size];
                                for (int i = 0; i < size; ++i) characters[i] = readChar();
                                return characters;
                            case 4:
                                size = readUnsignedShort();
                                double[] doubles = new double[size];
                                for (int i = 0; i < size; ++i) doubles[i] = readDouble();
                                return doubles;
                            case 5:
                                size = readUnsignedShort();
                                float[] floats = new float[size];
                                for (int i = 0; i < size; ++i) floats[i] = readFloat();
                                return floats;
                            case 6:
                                size = readUnsignedShort();
                                int[] ints = new int[size];
                                for (int i = 0; i < size; ++i) ints[i] = readInt();
                                return ints;
                            case 7:
                                size = readUnsignedShort();
                                long[] longs = new long[size];
                                for (int i = 0; i < size; ++i) longs[i] = readLong();
                                return longs;
                            case 8:
                                size = readUnsignedShort();
                                short[] shorts = new short[size];
                                for (int i = 0; i < size; ++i) shorts[i] = readShort();
                                return shorts;
                            case 9:
                                size = readUnsignedShort();
                                IntValue[] unsignedBytes = new IntValue[size];
                                // Each element is boxed separately, just like the scalar code 9
                                // case.
                                for (int i = 0; i < size; ++i) unsignedBytes[i] = new IntValue(readUnsignedByte());
                                return unsignedBytes;
                            case 10:
                                size = readUnsignedShort();
                                ErrorCode[] unsignedShorts = new ErrorCode[size];
                                for (int i = 0; i < size; ++i) unsignedShorts[i] = new ErrorCode(readUnsignedShort());
                                return unsignedShorts;
                            case 11:
                                size = readUnsignedShort();
                                String[] strings = new String[size];
                                for (int i = 0; i < size; ++i) strings[i] = readUTF();
                                return strings;
                            case 12:
                                size = readUnsignedShort();
                                // Each element is a full struct with its own field count.
                                Vector[] structs = new Vector[size];
                                for (int i = 0; i < size; ++i) {
                                    Vector struct = new Vector();
                                    readFieldsInto(struct);
                                    structs[i] = struct;
                                }
                                return structs;
                            case 13:
                                // An element type of 13 is rejected instead of being read
                                // recursively.
                                throw new IOException("Nested arrays not supported yet.");
                            default:
                                throw new IOException("Invalid field type, found type " + code + ".");
                        }
                    }
                    size = readUnsignedShort();
                    byte[] arrayBytes = new byte[size];
                    if (size > 0) readFully(arrayBytes);
                    return arrayBytes;
                case 255:
                    size = readUnsignedShort();
                    byte[] bytes = new byte[size];
                    if (size > 0) readFully(bytes);
                    return bytes;
            }
            // Any top-level code without a case ends up here.
            throw new IOException("Invalid field type, found type " + code + ".");
        } catch (IOException ex) {
            // For codes 1 to 14, the message names the type from the zero-based name table. For
            // example, a failure while reading an int (code 6) uses entry 5.
            if ((code > 0) && (code <= 14)) {
                throw new IOException("Failed to read  " + FIELD_TYPE_NAMES[code - 1] + " field. " + ex.getMessage());
            }
            throw ex;
        }
    }

    public final Vector readFieldsInto(Vector fieldsVector) throws IOException {
        // The count is an unsigned short, so a struct holds 0 to 65535 values; a count of 0 leaves
        // the vector unchanged.
        int count = readCount("Could not read field count.");
        for (int i = 0; i < count; ) {
            try {
                fieldsVector.addElement(readValue());
                ++i;
            } catch (IOException ex) {
                // Increments i before building the message, so field numbers in errors start at 1.
                // A failure on the first value reports "field 1".
                throw new IOException("Could not read field " + ++i + ". " + ex.getMessage());
            }
        }
        // Returns the same vector it was given, with the decoded values appended to whatever it
        // already held.
        return fieldsVector;
    }

    public final int readExpectedInt(String message) throws IOException {
        try {
            // The type byte must be 6 (int) before the four-byte value is read.
            int type = readByte();
            if (type != 6) throw new IOException("Expected int.");
            return readInt();
        } catch (IOException ex) {
            // Any failure, including a wrong type, is rethrown with text the helpers build from
            // the caller's message, a space and the caught exception.
            throw new IOException(app.text2.SpecialEffectsHelper.appendExceptionMessage(ex, app.text2.SpecialEffectsHelper.newBuilderPair(message, " ")));
        }
    }

    /**
     * Accepts only an array (13) whose element type is 2, byte, and gives no extra context on
     * failure.
     */
    public final byte[] readExpectedBytes() throws IOException {
        int type = readByte();
        if (type != 13) throw new IOException("Expected array.");
        type = readByte();
        if (type != 2) throw new IOException("Expected bytes.");
        int length = readUnsignedShort();
        byte[] bytes = new byte[length];
        if (length > 0) {
            readFully(bytes);
        }
        return bytes;
    }

    /**
     * Reads a bare unsigned short with no type byte in front, unlike the readExpected methods.
     */
    public final int readCount(String message) throws IOException {
        try {
            return readUnsignedShort();
        } catch (IOException ex) {
            throw new IOException(app.text2.SpecialEffectsHelper.appendExceptionMessage(ex, app.text2.SpecialEffectsHelper.newBuilderPair(message, " ")));
        }
    }

    public final String readExpectedString(String message) throws IOException {
        try {
            int type = readByte();
            if (type != 11) throw new IOException("Expected UTF8 String.");
            return readUTF();
        } catch (IOException ex) {
            throw new IOException(app.text2.SpecialEffectsHelper.appendExceptionMessage(ex, app.text2.SpecialEffectsHelper.newBuilderPair(message, " ")));
        }
    }

    public final int readExpectedUnsignedByte(String message) throws IOException {
        try {
            int type = readByte();
            if (type != 9) throw new IOException("Expected unsigned byte.");
            return readUnsignedByte();
        } catch (IOException ex) {
            throw new IOException(app.text2.SpecialEffectsHelper.appendExceptionMessage(ex, app.text2.SpecialEffectsHelper.newBuilderPair(message, " ")));
        }
    }

    /**
     * Adds the caller's message to failures from readExpectedBytes, which has none of its own.
     */
    public final byte[] readBytesWithContext(String message) throws IOException {
        try {
            return readExpectedBytes();
        } catch (IOException ex) {
            throw new IOException(app.text2.SpecialEffectsHelper.appendExceptionMessage(ex, app.text2.SpecialEffectsHelper.newBuilderPair(message, " ")));
        }
    }

    public final int readExpectedUnsignedShort(String message) throws IOException {
        try {
            int type = readByte();
            // Type 10 is required, matching the scalar unsigned-short case in readValue.
            if (type != 10) throw new IOException("Expected unsigned short.");
            return readUnsignedShort();
        } catch (IOException ex) {
            throw new IOException(app.text2.SpecialEffectsHelper.appendExceptionMessage(ex, app.text2.SpecialEffectsHelper.newBuilderPair(message, " ")));
        }
    }

    public TypedValueReader(InputStream is) {
        super(is);
    }

    /** The name the server queues use for readFieldsInto. */
    public final Vector readFields(Vector fieldsVector) throws IOException {
        // Delegates unchanged, so the caller gets back the same vector, now filled.
        return readFieldsInto(fieldsVector);
    }
}
