/*
 * Fills several groups of native memory blocks, passes them to a native function and reads back
 * the int it writes. writeHeader, setData and setIntData each copy their input into a padded
 * native buffer, store the address of an offset inside it in a second block, and keep a third
 * block with that block's address scrambled byte by byte. setSize keeps only a buffer and an
 * XOR-masked address of its value. readResult needs the header, size, data and int blocks in
 * place; it builds a result group the same way, calls the native function and reads the int at
 * offset 102. The static phase and counter values change modulo 128 throughout, and their parity
 * picks paddings, offsets and branches, some of which throw.
 */
package util.nativemem;

import android.view.ViewConfiguration;

import codec.DecodeState;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

public final class SecureMemory implements MemoryHolder {

    /**
     * Each output char is the input char XORed with keyOffset times its index and with a fixed
     * long, keeping the low 16 bits. For example, index 3 with keyOffset 5 XORs with 15 and the
     * mask. The key and cursor are shared static DecodeState fields, so the whole loop runs under
     * DecodeState.lock. An empty input returns at once.
     */
    public static String decryptString(int keyOffset, String encodedInput) {
        char[] encodedChars = encodedInput.toCharArray();
        long mask = 0x38e899a98aaab0f5L;

        synchronized (DecodeState.lock) {
            DecodeState.key = keyOffset;
            char[] result = new char[encodedChars.length];
            DecodeState.position = 0;

            while (true) {
                int index = DecodeState.position;
                if (index >= encodedChars.length) {
                    return new String(result);
                }
                result[index] = (char) (int) (encodedChars[index] ^ DecodeState.key * index ^ mask);
                index++;
                DecodeState.position = index;
            }
        }
    }

    /**
     * Header group: headBuffer holds the bytes, headPointer holds the address 80 bytes into it,
     * and keyBuffer holds headPointer's own address, scrambled.
     */
    public OwnedMemory headBuffer;

    public OwnedMemory headPointer;

    public OwnedMemory keyBuffer;

    /**
     * Size group: sizeBuffer holds one int at offset 98, and sizePointer holds that location's
     * address XORed with a constant.
     */
    public OwnedMemory sizeBuffer;

    public OwnedMemory sizePointer;

    public int dataLength;

    /**
     * The data group mirrors the header group, with its pointer 68 bytes into dataBuffer.
     */
    public OwnedMemory dataBuffer;

    public OwnedMemory dataPointer;

    public OwnedMemory encodedData;

    public OwnedMemory intBuffer;

    public OwnedMemory intPointer;

    public OwnedMemory intEncoded;

    /**
     * Result group built by readResult: a buffer, a pointer 102 bytes into it, and that pointer's
     * address XOR-masked.
     */
    public OwnedMemory resultBuffer;

    public OwnedMemory resultPointer;

    public OwnedMemory resultValue;

    /**
     * Static, so every instance and thread shares it with no locking. It and counter change modulo
     * 128, and their parity steers branches.
     */
    public static int phase;

    public static int counter = 1;

    public SecureMemory() {
        headBuffer = null;
        headPointer = null;
        keyBuffer = null;
        sizeBuffer = null;
        sizePointer = null;
        dataLength = 0;
        dataBuffer = null;
        dataPointer = null;
        encodedData = null;
        intBuffer = null;
        intPointer = null;
        intEncoded = null;
        resultBuffer = null;
        resultPointer = null;
        resultValue = null;
    }

    /**
     * Sets phase to (counter + 75) mod 128. It throws a NullPointerException when counter is even;
     * with counter 1 it returns and leaves phase at 76.
     */
    public static void checkPhase() {
        int step = counter + 75;
        phase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Counter moves by 109 + 53 = 162, which is 34 mod 128, so its parity is kept. For example,
     * counter 1 gives phase 110, then counter 35.
     */
    public static void advancePhase() {
        counter = ((phase = (counter + 109) % 128) + 53) % 128;
    }

    /**
     * Frees all five groups through their release methods, which touch separate fields. An
     * exception from any dispose stops the remaining releases.
     */
    @Override
    public final void finalize() {
        int step = (phase = (counter + 67) % 128) + 93;
        counter = step % 128;

        releaseHeaderBuffers();
        releaseSizeBuffers();
        releaseDataBuffers();
        releaseIntBuffers();
        releaseResultBuffers();

        counter = ((phase = (counter + 103) % 128) + 91) % 128;
    }

    /**
     * Each field is cleared in a finally block, so it is null even if dispose throws; that
     * exception then skips the later blocks. Every release method follows this pattern.
     */
    public final void releaseHeaderBuffers() {
        if (headBuffer != null) {
            try {
                headBuffer.dispose();
            } finally {
                headBuffer = null;
            }
        }
        if (headPointer != null) {
            int step = phase + 93;
            counter = step % 128;

            try {
                headPointer.dispose();
            } finally {
                headPointer = null;
            }
        }
        if (keyBuffer != null) {
            try {
                keyBuffer.dispose();
            } finally {
                keyBuffer = null;
            }
        }
        counter = (phase + 49) % 128;
    }

    public final void releaseSizeBuffers() {
        if (sizeBuffer != null) {
            try {
                sizeBuffer.dispose();
            } finally {
                sizeBuffer = null;
            }

            counter = (phase + 79) % 128;
        }
        if (sizePointer != null) {
            int step = counter + 39;
            phase = step % 128;
            try {
                sizePointer.dispose();
            } finally {
                sizePointer = null;
            }
        }
    }

    /**
     * Earlier size blocks are freed first, so repeated calls replace memory instead of
     * accumulating it.
     */
    public final void setSize(int size) {
        counter = (phase + 103) % 128;
        if (sizeBuffer != null) {
            try {
                sizeBuffer.dispose();
            } finally {
                sizeBuffer = null;
            }
            phase = (counter + 59) % 128;
        }

        int nativeSize = Native.getNativeSize(int.class);
        int current = phase;
        int step = current + 101;
        counter = step % 128;
        // Padding is 7956 when phase + 101 is even and 153 otherwise. Either block, 4 + padding
        // bytes, holds the int at offset 98; 157 bytes covers bytes 98 to 101.
        int padding = step % 2 == 0 ? 7956 : 153;
        current += 53;
        counter = current % 128;
        OwnedMemory block = sizeBuffer = new OwnedMemory(this, nativeSize + padding);
        counter = ((phase = (counter + 119) % 128) + 89) % 128;
        long offset = 98;
        block.setInt(offset, size);

        if (sizePointer != null) {
            try {
                sizePointer.dispose();
            } finally {
                sizePointer = null;
            }
        }

        long bufferAddr = Pointer.nativeValue(sizeBuffer);
        counter = ((phase = (counter + 119) % 128) + 89) % 128;
        long pointerSize = Native.getNativeSize(long.class);
        // The next store computes (bufferAddr + 98) XOR the constant, because addition binds
        // before XOR.
        OwnedMemory encoded = new OwnedMemory(this, pointerSize);
        // the address of the value, masked
        encoded.setLong(0L, bufferAddr + offset ^ 0x249bccc7L);
        phase = (counter + 101) % 128;
        sizePointer = encoded;
    }

    public final void releaseDataBuffers() {
        int step = phase + 11;
        counter = step % 128;
        if (dataBuffer != null) {
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }

        if (dataPointer != null) {
            int pointerStep = phase + 79;
            counter = pointerStep % 128;
            try {
                dataPointer.dispose();
            } finally {
                dataPointer = null;
            }
        }

        if (encodedData != null) {
            try {
                encodedData.dispose();
            } finally {
                encodedData = null;
            }
        }

        counter = (phase + 63) % 128;
    }

    public final void releaseIntBuffers() {
        int step = phase + 75;
        counter = step % 128;
        if (intBuffer != null) {
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
        }

        if (intPointer != null) {
            try {
                intPointer.dispose();
            } finally {
                intPointer = null;
            }
        }

        if (intEncoded != null) {
            try {
                intEncoded.dispose();
            } finally {
                intEncoded = null;
            }
        }

        phase = (counter + 31) % 128;
    }

    /**
     * The last result stays in native memory until this method, finalize or the next readResult
     * frees it.
     */
    public final void releaseResultBuffers() {
        if (resultBuffer != null) {
            int step = counter + 85;
            phase = step % 128;
            try {
                resultBuffer.dispose();
            } finally {
                resultBuffer = null;
            }
        }

        if (resultPointer != null) {
            int step = phase + 39;
            counter = step % 128;
            try {
                resultPointer.dispose();
            } finally {
                resultPointer = null;
            }
        }

        if (resultValue != null) {
            try {
                resultValue.dispose();
            } finally {
                resultValue = null;
            }
        }

        phase = (counter + 17) % 128;
    }

    /**
     * Needs keyBuffer, sizePointer, encodedData and intEncoded, which writeHeader, setSize,
     * setData and setIntData create; otherwise it throws an IOException. Every throwable is
     * rethrown unchanged through sneakyThrow.
     */
    public final int readResult() {
        try {
            int step = (counter + 77) % 128;
            phase = step;
            if (keyBuffer != null) {
                counter = (step + 49) % 128;
                if (sizePointer != null && encodedData != null && intEncoded != null) {
                    step += 51;
                    counter = step % 128;
                    // Because 77 + 51 = 128, step is even exactly when counter was even at entry,
                    // and that case throws a NullPointerException.
                    if (step % 2 == 0) {
                        throw null;
                    }

                    if (resultBuffer != null) {
                        try {
                            resultBuffer.dispose();
                        } finally {
                            resultBuffer = null;
                        }
                    }

                    int nativeSize = Native.getNativeSize(int.class);
                    int sizeStep = (phase = (counter + 55) % 128) + 27;
                    counter = sizeStep % 128;
                    if (sizeStep % 2 == 0) {
                        throw null;
                    }
                    // The block is 4 + 151 = 155 bytes, so the int at offset 102 (bytes 102 to
                    // 105) fits.
                    nativeSize += 151;
                    resultBuffer = new OwnedMemory(this, nativeSize);

                    if (resultPointer != null) {
                        try {
                            resultPointer.dispose();
                        } finally {
                            resultPointer = null;
                        }
                    }

                    Class<Long> longType = long.class;
                    long pointerSize = Native.getNativeSize(longType);
                    OwnedMemory pointerBlock = resultPointer = new OwnedMemory(this, pointerSize);
                    long bufferAddr = Pointer.nativeValue(resultBuffer);
                    counter = ((phase = (counter + 29) % 128) + 63) % 128;
                    long offset = 102;
                    // resultPointer holds the raw address 102 bytes into resultBuffer. The masked
                    // address of resultPointer itself becomes the first native argument.
                    pointerBlock.setPointer(0L, new Pointer(bufferAddr + offset));

                    if (resultValue != null) {
                        try {
                            resultValue.dispose();
                        } finally {
                            resultValue = null;
                        }
                    }

                    long pointerAddr = Pointer.nativeValue(resultPointer);
                    long encodedSize = Native.getNativeSize(longType);
                    OwnedMemory encoded = new OwnedMemory(this, encodedSize);
                    encoded.setLong(0L, 0x56d3b79cL ^ pointerAddr);
                    phase = (counter + 59) % 128;
                    resultValue = encoded;

                    // The arguments are the masked result pointer, then the header key, size, data
                    // and int blocks.
                    NativeInvoker.LIBRARY._U5h6mxDdJ7ujKUwfDRzqSP(encoded, keyBuffer, sizePointer, encodedData, intEncoded);
                    int[] result = new int[1];

                    counter = ((phase = (counter + 29) % 128) + 63) % 128;
                    resultBuffer.read(offset, result, 0, 1);
                    return result[0];
                }
            }

            // Reached when any required block is missing. The message key shifts by the sign of
            // the scroll friction: minus 1, 0 or plus 1.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String message = decryptString(64718 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "")
                    .intern();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When counter + 35 is odd the header is written at offset 0; when even, at 80, where
     * headPointer points. Both fit in the 121 spare bytes.
     */
    public final void writeHeader(byte[] headerValues) {
        int step = counter + 35;
        phase = step % 128;

        if (step % 2 != 0) {
            allocateHeader(headerValues.length);
            checkPhase();
            headBuffer.write(0, headerValues, 0, headerValues.length);
        } else {
            allocateHeader(headerValues.length);
            checkPhase();
            headBuffer.write(80, headerValues, 0, headerValues.length);
        }
    }

    /**
     * Frees the old blocks, then allocates dataSize + 121 bytes, with headPointer set 80 bytes in.
     * If checkPhase throws, the new buffer and an unfilled pointer block remain, and keyBuffer
     * still holds the previous key.
     */
    public final void allocateHeader(int dataSize) {
        if (headBuffer != null) {
            try {
                headBuffer.dispose();
            } finally {
                headBuffer = null;
            }
        }
        Class<Byte> byteType = byte.class;
        int bufferSize = Native.getNativeSize(byteType) * dataSize;
        phase = (counter + 77) % 128;
        headBuffer = new OwnedMemory(this, bufferSize + 121);
        if (headPointer != null) {
            counter = (phase + 95) % 128;
            try {
                headPointer.dispose();
            } finally {
                headPointer = null;
            }

            phase = (counter + 117) % 128;
        }

        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType);
        OwnedMemory pointerBlock = headPointer = new OwnedMemory(this, pointerSize);
        long bufferAddr = Pointer.nativeValue(headBuffer);
        checkPhase();
        pointerBlock.setPointer(0L, new Pointer(bufferAddr + 80));

        if (keyBuffer != null) {
            phase = (counter + 33) % 128;
            try {
                keyBuffer.dispose();
            } finally {
                keyBuffer = null;
            }
        }

        long pointerAddr = Pointer.nativeValue(headPointer);
        long encodedSize = Native.getNativeSize(longType);
        OwnedMemory encoded = new OwnedMemory(this, encodedSize);
        byte[] keyBytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byteType)];
        int k = 0;
        int i = 0;
        // split the pointer address into bytes
        while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            // counter does not change in this loop, so every pass takes the same branch. When
            // counter + 15 is even, byte i takes bits 8i to 8i+7, so 0x1234 gives 0x34, then 0x12.
            // When odd, only byte 0 is set, from another expression, and i jumps past the end.
            int step = counter + 15;
            phase = step % 128;
            if (step % 2 != 0) {
                keyBytes[i] = (byte) (int) ((255L >>> i / 71) + pointerAddr >> i * 29);
                i += 15;
                continue;
            }
            int shift = i * 8;
            keyBytes[i] = (byte) (int) ((255L << shift & pointerAddr) >> shift);
            i++;
        }

        // scramble the bytes with a rolling key
        int xorKey = 1525053808;
        // The mask is xorKey's low byte. xorKey then becomes its left shift by j ORed with its
        // right shift by 31 - j, times the complement of the original byte. Each mask therefore
        // depends on all earlier bytes.
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            byte value = keyBytes[j];
            keyBytes[j] = (byte) (value ^ (byte) (xorKey & 0xFF));
            Class<Integer> intType = int.class;
            int rotated = xorKey << j % (Native.getNativeSize(intType) * 8);
            xorKey = (xorKey >>> Native.getNativeSize(intType) * 8 - 1 - j % (Native.getNativeSize(intType) * 8) | rotated) * ~(value & 0xFF);
        }

        long keyValue = 0L;
        // Repacks the bytes little-endian into one long, byte k at bit 8k. The & 0xFF stops a
        // negative byte from sign-extending over higher bits.
        while (k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            keyValue |= (long) (keyBytes[k] & 0xFF) << k * 8;
            k++;
            phase = (counter + 85) % 128;
        }

        encoded.setLong(0L, keyValue);
        counter = (phase + 31) % 128;
        keyBuffer = encoded;
    }

    /**
     * The buffer is data.length plus 97 or 111 bytes, chosen by the parity of phase + 29.
     * encodedData scrambles dataPointer's address like the header key, with its own starting
     * xorKey. dataLength is kept for getData.
     */
    public final void setData(byte[] data) {
        int step = (phase + 39) % 128;
        counter = step;

        int length = dataLength = data.length;
        if (dataBuffer != null) {
            step += 17;
            phase = step % 128;
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }

        Class<Byte> byteType = byte.class;
        int bufferSize = Native.getNativeSize(byteType) * length;
        int sizeStep = phase + 29;
        counter = sizeStep % 128;
        int padding = sizeStep % 2 == 0 ? 97 : 111;
        dataBuffer = new OwnedMemory(this, bufferSize + padding);
        if (dataPointer != null) {
            try {
                dataPointer.dispose();
            } finally {
                dataPointer = null;
            }

            counter = (phase + 73) % 128;
        }

        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType);
        OwnedMemory pointerBlock = dataPointer = new OwnedMemory(this, pointerSize);
        long bufferAddr = Pointer.nativeValue(dataBuffer);
        advancePhase();
        long offset = 68;
        pointerBlock.setPointer(0L, new Pointer(bufferAddr + offset));

        if (encodedData != null) {
            counter = (phase + 121) % 128;
            try {
                encodedData.dispose();
            } finally {
                encodedData = null;
            }
        }

        long pointerAddr = Pointer.nativeValue(dataPointer);
        long encodedSize = Native.getNativeSize(longType);
        OwnedMemory encoded = new OwnedMemory(this, encodedSize);
        byte[] keyBytes = new byte[Native.getNativeSize(longType) /
                                   Native.getNativeSize(byteType)];
        counter = (phase + 105) % 128;
        // This split always takes every byte of the address in little-endian order.
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            phase = (counter + 51) % 128;
            int shift = i * 8;
            keyBytes[i] = (byte) (int) ((255L << shift & pointerAddr) >> shift);
        }

        int xorKey = 682528411;
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            byte value = keyBytes[j];
            keyBytes[j] = (byte) (value ^ (byte) (xorKey & 0xFF));
            Class<Integer> intType = int.class;
            int rotated = xorKey << j % (Native.getNativeSize(intType) * 8);
            xorKey = (xorKey >>> Native.getNativeSize(intType) * 8 - 1 - j % (Native.getNativeSize(intType) * 8) | rotated) * ~(value & 0xFF);
        }

        long keyValue = 0L;
        for (int k = 0; k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); k++) {
            keyValue |= (long) (keyBytes[k] & 0xFF) << k * 8;
        }

        encoded.setLong(0L, keyValue);
        encodedData = encoded;
        advancePhase();
        // Written at 68, where dataPointer points and getData reads; 68 + length fits within the
        // length + 97 minimum.
        dataBuffer.write(offset, data, 0, data.length);
        phase = (counter + 49) % 128;
    }

    /**
     * Returns a new copy of the dataLength bytes at offset 68. It throws an IOException if setData
     * has not run, and a NullPointerException when phase + 63 is even.
     */
    public final byte[] getData() {
        try {
            int step = phase + 63;
            counter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }

            if (dataBuffer == null) {
                throw new IOException(decryptString(11789 - (android.os.Process.myPid() >> 22), "")
                        .intern());
            }

            byte[] result = new byte[dataLength];
            advancePhase();
            dataBuffer.read(68, result, 0, dataLength);
            counter = (phase + 63) % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The buffer holds 4 bytes per value plus 13509 or 135 spare bytes, by the parity of phase +
     * 23. The pointer offset (123 or 88) and the write offset each come from their own parity
     * test. With 135 spare bytes, offset 123 still leaves 12 bytes after the last value.
     */
    public final void setIntData(int[] values) {
        phase = (counter + 63) % 128;

        int length = values.length;
        if (intBuffer != null) {
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }

            phase = (counter + 109) % 128;
        }

        int bufferSize = Native.getNativeSize(int.class) * length;
        int sizeStep = phase + 23;
        counter = sizeStep % 128;
        int padding = sizeStep % 2 == 0 ? 13509 : 135;
        intBuffer = new OwnedMemory(this, bufferSize + padding);
        if (intPointer != null) {
            phase = (counter + 113) % 128;
            try {
                intPointer.dispose();
            } finally {
                intPointer = null;
            }

            counter = (phase + 115) % 128;
        }

        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType);
        OwnedMemory pointerBlock = intPointer = new OwnedMemory(this, pointerSize);
        long bufferAddr = Pointer.nativeValue(intBuffer);
        int offsetStep = phase + 41;
        counter = offsetStep % 128;
        int defaultOffset = 88;
        int pointerOffset = offsetStep % 2 == 0 ? 123 : 88;
        pointerBlock.setPointer(0L, new Pointer(bufferAddr + pointerOffset));

        if (intEncoded != null) {
            try {
                intEncoded.dispose();
            } finally {
                intEncoded = null;
            }
            phase = (counter + 61) % 128;
        }

        long pointerAddr = Pointer.nativeValue(intPointer);
        long encodedSize = Native.getNativeSize(longType);
        OwnedMemory encoded = new OwnedMemory(this, encodedSize);
        byte[] keyBytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int k = 0;
        int i = 0;
        // phase does not change in this loop, so every pass takes the same branch. An odd phase +
        // 69 splits the address into little-endian bytes; an even one sets a single byte and ends
        // the loop by adding 55 to i.
        while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int step = phase + 69;
            counter = step % 128;
            if (step % 2 == 0) {
                keyBytes[i] = (byte) (int) ((255L >>> (i << 38) ^ pointerAddr) >> i - 16);
                i += 55;
                continue;
            }
            int shift = i * 8;
            keyBytes[i] = (byte) (int) ((255L << shift & pointerAddr) >> shift);
            i++;
        }

        int xorKey = 1057019057;
        int j = 0;
        // Same rolling XOR as the other encodings, from a third starting key. The phase and
        // counter updates here do not affect the bytes.
        while (j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            phase = (counter + 97) % 128;
            byte value = keyBytes[j];
            keyBytes[j] = (byte) (value ^ (byte) (xorKey & 0xFF));
            Class<Integer> intType = int.class;
            int rotated = xorKey << j % (Native.getNativeSize(intType) * 8);
            xorKey = (xorKey >>> Native.getNativeSize(intType) * 8 - 1 - j % (Native.getNativeSize(intType) * 8) | rotated) * ~(value & 0xFF);
            j++;
            counter = (phase + 75) % 128;
        }

        long keyValue = 0L;
        for (; k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); k++) {
            keyValue |= (long) (keyBytes[k] & 0xFF) << k * 8;
        }

        encoded.setLong(0L, keyValue);
        intEncoded = encoded;
        int writeStep = phase = (counter + 105) % 128;
        writeStep += 41;
        counter = writeStep % 128;
        intBuffer.write(writeStep % 2 == 0 ? 123 : defaultOffset, values, 0, values.length);
        phase = (counter + 113) % 128;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable propagates as is. The return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
