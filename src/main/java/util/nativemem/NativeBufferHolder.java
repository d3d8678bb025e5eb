/*
 * Keeps input values in JNA-allocated native memory blocks, then passes pointers to them to a
 * native routine and reads an int result back. Each setter frees the previous block for its slot
 * and allocates a larger one. It writes the input at a fixed or parity-chosen offset and stores a
 * pointer to that offset, or an encoded address, in small companion blocks. readValue throws
 * unless setMainData, setInt, setData and setIntArray have all run first. The static counters
 * flowCounter and flowMarker are shared by every instance, and their parity selects some offsets.
 * disposeAll frees the blocks slot by slot.
 */
package util.nativemem;

import android.view.View;
import android.view.ViewConfiguration;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import lr.ArgumentChecks;

/**
 * 堆外内存
 *
 * 用JNA封装
 */
public final class NativeBufferHolder implements MemoryHolder {
    // 控制流状态，部分写入偏移量取决于其奇偶
    public static int flowCounter;
    /**
     * Shared with flowCounter across all instances; every update stores a non-negative sum modulo
     * 128, so both stay within 0..127.
     */
    public static int flowMarker = 1;
    /**
     * Lookup table for decodeString, indexed by an input byte plus the caller's offset.
     */
    public static final char[] CHAR_TABLE = {};

    /**
     * setMainData writes its payload here at offset 77 or 102.
     */
    public OwnedMemory mainBlock = null;
    /**
     * One native long holding a pointer to the payload's offset inside mainBlock.
     */
    public OwnedMemory mainPtrBlock = null;
    /**
     * One native long holding mainPtrBlock's own address XORed with a constant; this block, not
     * mainPtrBlock, is what readValue passes on.
     */
    public OwnedMemory mainPtrXorBlock = null;

    public OwnedMemory intBlock = null;
    public OwnedMemory intPtrBlock = null;

    /**
     * Byte count of the last setData input; readData copies exactly this many bytes back.
     */
    public int length = 0;
    public OwnedMemory dataBlock = null;
    public OwnedMemory dataPtrBlock = null;
    public OwnedMemory dataPtrXorBlock = null;

    public OwnedMemory keyBlock = null;
    public OwnedMemory keyPtrBlock = null;
    public OwnedMemory keyPtrXorBlock = null;

    public OwnedMemory hashBlock = null;
    public OwnedMemory hashPtrBlock = null;
    public OwnedMemory hashPtrXorBlock = null;

    /**
     * Reads the bytes of s from last to first, takes CHAR_TABLE at each byte plus v, and subtracts
     * 124 from the char. For bytes [a, b], chars[0] comes from b and chars[1] from a. The lock is
     * needed because the loop index and length live in static fields of ArgumentChecks.
     */
    public static String decodeString(int v, String s) throws UnsupportedEncodingException {
        byte[] bs = s.getBytes("");
        synchronized (ArgumentChecks.lock) {
            char[] table = CHAR_TABLE;
            char[] chars = new char[ArgumentChecks.length = bs.length];
            int offset = v;
            for (ArgumentChecks.index = 0; ArgumentChecks.index < ArgumentChecks.length; ArgumentChecks.index++) {
                chars[ArgumentChecks.index] = (char) (table[bs[ArgumentChecks.length - 1 - ArgumentChecks.index] + offset] - 124);
            }
            return new String(chars);
        }
    }

    /**
     * Returns 84 when flowCounter + 11 is even and 102 otherwise; e.g. flowCounter 3 gives 14, so
     * 84. flowCounter is only read; flowMarker ends as (flowCounter + 121) % 128.
     */
    public static int offset() {
        int counter = flowCounter;
        int step = counter + 11;
        flowMarker = step % 128;
        int result = step % 2 == 0 ? 84 : 102;
        counter += 121;
        flowMarker = counter % 128;
        return result;
    }

    // 主数据
    public final void setMainData(byte[] data) {
        int marker = flowMarker;
        flowCounter = (marker + 69) % 128;
        int length = data.length;
        int step = marker + 25;
        flowCounter = step % 128;
        if (null != mainBlock) {
            try {
                mainBlock.dispose();
            } finally {
                mainBlock = null;
            }
            flowCounter = (flowMarker + 59) % 128;
        }
        // Adding 157 bytes leaves room for a write at the largest offset, 102, since 102 + length
        // ≤ length + 157.
        int size = Native.getNativeSize(byte.class) * length;
        flowCounter = (flowMarker + 105) % 128;
        mainBlock = new OwnedMemory(this, size + 157);
        if (null != mainPtrBlock) {
            try {
                mainPtrBlock.dispose();
            } finally {
                mainPtrBlock = null;
            }
            flowCounter = (flowMarker + 37) % 128;
        }
        // Sized for one native long, enough for a single address.
        mainPtrBlock = new OwnedMemory(this, (long) Native.getNativeSize(long.class));
        long address = Pointer.nativeValue(mainBlock);
        int pointerStep = flowCounter + 117;
        flowMarker = pointerStep % 128;
        // Even step gives 77 and odd gives 102. flowCounter is not changed again before the write
        // below, so the write recomputes the same offset.
        int pointerOffset = pointerStep % 2 == 0 ? 77 : 102;
        mainPtrBlock.setPointer(0L, new Pointer(address + pointerOffset));
        if (null != mainPtrXorBlock) try {
            mainPtrXorBlock.dispose();
        } finally {
            mainPtrXorBlock = null;
        }
        long ptrAddress = Pointer.nativeValue(mainPtrBlock);
        OwnedMemory xorBlock = new OwnedMemory(this, (long) Native.getNativeSize(long.class));
        // Stores mainPtrBlock's address XORed with a constant instead of the plain address.
        xorBlock.setLong(0L, ptrAddress ^ 0x23da299fL);
        int counter = flowCounter;
        mainPtrXorBlock = xorBlock;
        int writeStep = counter + 117;
        flowMarker = writeStep % 128;
        // Same parity test as the pointer offset, so the data lands where mainPtrBlock points.
        mainBlock.write(writeStep % 2 == 0 ? 77 : 102, data, 0, data.length);
        flowMarker = (flowCounter + 11) % 128;
    }

    // 读取数据区
    public final byte[] readData() throws IOException {
        int counter = flowCounter;
        int step = counter + 91;
        flowMarker = step % 128;
        // Thrown when setData has never run, or after disposeAll cleared dataBlock.
        if (null == dataBlock) throw new IOException(decodeString(127 - View.MeasureSpec.getSize(0), "")
                .intern());
        int length = this.length;
        byte[] data = new byte[length];
        counter += 35;
        flowMarker = counter % 128;
        // Offset 74 matches the fixed offset setData writes at; a zero length yields an empty
        // array.
        dataBlock.read(74, data, 0, length);
        flowMarker = (flowCounter + 69) % 128;
        return data;
    }

    public final void setData(byte[] data) {
        flowMarker = (flowCounter + 61) % 128;
        // The field is updated before allocation, so readData uses the size of the newest payload.
        int length = this.length = data.length;
        if (null != dataBlock) try {
            dataBlock.dispose();
        } finally {
            dataBlock = null;
        }
        int size = Native.getNativeSize(byte.class) * length;
        flowCounter = (flowMarker + 61) % 128;
        // 129 extra bytes cover the fixed offset: 74 + length ≤ length + 129.
        dataBlock = new OwnedMemory(this, size + 129);
        if (null != dataPtrBlock) {
            try {
                dataPtrBlock.dispose();
            } finally {
                dataPtrBlock = null;
            }
            flowMarker = (flowCounter + 79) % 128;
        }
        dataPtrBlock = new OwnedMemory(this, (long) Native.getNativeSize(long.class));
        long address = Pointer.nativeValue(dataBlock);
        flowMarker = (flowCounter + 35) % 128;
        long dataOffset = 74;
        dataPtrBlock.setPointer(0L, new Pointer(address + dataOffset));
        if (null != dataPtrXorBlock) {
            flowMarker = (flowCounter + 107) % 128;
            try {
                dataPtrXorBlock.dispose();
            } finally {
                dataPtrXorBlock = null;
            }
        }
        long ptrAddress = Pointer.nativeValue(dataPtrBlock);
        OwnedMemory xorBlock = new OwnedMemory(this, (long) Native.getNativeSize(long.class));
        // As in setMainData, the companion block stores the pointer block's address XORed with a
        // constant.
        xorBlock.setLong(0L, ptrAddress ^ 0x764dbfL);
        int counter = flowCounter = (flowMarker + 51) % 128;
        dataPtrXorBlock = xorBlock;
        flowMarker = (counter + 35) % 128;
        dataBlock.write(dataOffset, data, 0, data.length);
        flowMarker = (flowCounter + 47) % 128;
    }

    public final void setInt(int v) {
        if (null != intBlock) try {
            intBlock.dispose();
        } finally {
            intBlock = null;
        }
        int nativeSize = Native.getNativeSize(int.class);
        int marker = flowMarker;
        int step = marker + 57;
        flowCounter = step % 128;
        // Parity of flowMarker + 57 picks 116 or 119 padding; either covers the value at offset
        // 96, e.g. 96 + 4 ≤ 4 + 116.
        int padding = step % 2 != 0 ? 116 : 119;
        marker += 25;
        flowCounter = marker % 128;
        intBlock = new OwnedMemory(this, nativeSize + padding);
        flowMarker = (flowCounter + 45) % 128;
        long valueOffset = 96;
        intBlock.setInt(valueOffset, v);
        if (null != intPtrBlock) {
            int disposeStep = flowCounter + 105;
            flowMarker = disposeStep % 128;
            try {
                intPtrBlock.dispose();
            } finally {
                intPtrBlock = null;
            }
        }
        long address = Pointer.nativeValue(intBlock);
        flowMarker = (flowCounter + 45) % 128;
        // Native address of the stored int, which is encoded below rather than stored as a plain
        // pointer.
        long target = address + valueOffset;
        OwnedMemory ptrBlock = new OwnedMemory(this, (long) Native.getNativeSize(long.class));
        // 将值所在地址逐字节异或编码后存入指针区
        byte[] bs = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        int n = 0;
        // Splits the address into bytes, least significant first: byte k holds bits 8k through
        // 8k+7.
        for (int k = 0; k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); k++) {
            int shift = k * 8;
            bs[k] = (byte) ((255L << shift & target) >> shift);
            flowCounter = (flowMarker + 57) % 128;
        }
        // Rolling XOR: each byte is XORed with the key's low byte. The key is then rebuilt from
        // two shifted copies, multiplied by the complement of the original byte. Each output byte
        // therefore depends on all earlier ones.
        int key = 1137546085;
        for (int k = 0; k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); k++) {
            byte b = bs[k];
            bs[k] = (byte) (b ^ (byte) (key & 0xff));
            int shifted = key << k % (Native.getNativeSize(int.class) * 8);
            key = (key >>> Native.getNativeSize(int.class) * 8 - 1 - k % (Native.getNativeSize(int.class) * 8) | shifted) * ~(b & 0xff);
            flowMarker = (flowCounter + 57) % 128;
        }
        long encoded = 0L;
        // Only flowMarker changes inside this loop, so flowCounter + 63 has the same parity on
        // every pass. On odd parity each byte is placed back at bits 8n..8n+7.
        while (n < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int loopStep = flowCounter + 63;
            flowMarker = loopStep % 128;
            if (loopStep % 2 == 0) {
                encoded |= (long) (bs[n] ^ 0x6ba) >>> (n >>> 85);
                n += 19;
                continue;
            }
            encoded |= (long) (bs[n] & 0xff) << n * 8;
            n++;
        }
        ptrBlock.setLong(0L, encoded);
        // Unlike the other slots, this companion block holds the encoded value address itself, and
        // readValue passes it directly.
        intPtrBlock = ptrBlock;
        flowMarker = (flowCounter + 71) % 128;
    }

    public final void setIntArray(int[] array) {
        flowCounter = (flowMarker + 11) % 128;
        int length = array.length;
        if (null != keyBlock) try {
            keyBlock.dispose();
        } finally {
            keyBlock = null;
        }
        // Byte size of the array; adding 119 leaves room for the offset from offset(), at most
        // 102, since 102 + 4n ≤ 4n + 119.
        int size = Native.getNativeSize(int.class) * length;
        int step = flowMarker + 5;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        size += 119;
        keyBlock = new OwnedMemory(this, size);
        if (null != keyPtrBlock) try {
            keyPtrBlock.dispose();
        } finally {
            keyPtrBlock = null;
        }
        keyPtrBlock = new OwnedMemory(this, (long) Native.getNativeSize(long.class));
        // Pointer target is keyBlock's base plus offset(), which is 84 or 102 depending on
        // flowCounter's parity.
        long address = Pointer.nativeValue(keyBlock) + offset();
        keyPtrBlock.setPointer(0L, new Pointer(address));
        if (null != keyPtrXorBlock) {
            int disposeStep = flowMarker + 39;
            flowCounter = disposeStep % 128;
            try {
                keyPtrXorBlock.dispose();
            } finally {
                keyPtrXorBlock = null;
            }
            flowCounter = (flowMarker + 79) % 128;
        }
        long ptrAddress = Pointer.nativeValue(keyPtrBlock);
        OwnedMemory xorBlock = new OwnedMemory(this, (long) Native.getNativeSize(long.class));
        // Stores keyPtrBlock's address XORed with a constant, as in the other slots.
        xorBlock.setLong(0L, ptrAddress ^ 0x4f5e8c5aL);
        flowMarker = (flowCounter + 61) % 128;
        keyPtrXorBlock = xorBlock;
        keyBlock.write(offset(), array, 0, array.length);
        flowCounter = (flowMarker + 41) % 128;
    }

    /**
     * Runs when the garbage collector finalizes this holder and releases the native blocks through
     * disposeAll.
     */
    @Override
    public final void finalize() {
        int step = flowCounter + 93;
        flowMarker = step % 128;
        disposeAll();
        flowCounter = (flowMarker + 79) % 128;
    }

    public final int readValue() {
        try {
            int step = (flowCounter + 55) % 128;
            flowMarker = step;
            // All four input companion blocks must exist, so each of the four setters has to have
            // run first.
            if (null == mainPtrXorBlock || null == intPtrBlock || null == dataPtrXorBlock || null == keyPtrXorBlock) {
                String message = decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 127, "")
                        .intern();
                throw new IOException(message);
            }
            if (null != hashBlock) {
                step += 123;
                flowCounter = step % 128;
                int parity = step % 2;
                try {
                    hashBlock.dispose();
                } finally {
                    hashBlock = null;
                }
                if (parity != 0) {
                    throw null;
                }
            }
            int nativeSize = Native.getNativeSize(int.class);
            flowMarker = ((flowCounter = (flowMarker + 81) % 128) + 1) % 128;
            // 95 extra bytes cover the result offset below: 68 + 4 ≤ 4 + 95.
            hashBlock = new OwnedMemory(this, nativeSize + 95);
            if (null != hashPtrBlock) try {
                hashPtrBlock.dispose();
            } finally {
                hashPtrBlock = null;
            }
            hashPtrBlock = new OwnedMemory(this, (long) Native.getNativeSize(long.class));
            long address = Pointer.nativeValue(hashBlock);
            flowCounter = ((flowMarker = (flowCounter + 93) % 128) + 85) % 128;
            long resultOffset = 68;
            // The pointer targets offset 68, the same place the result is read from after the
            // native call.
            hashPtrBlock.setPointer(0L, new Pointer(address + resultOffset));
            if (null != hashPtrXorBlock) {
                int disposeStep = flowMarker + 47;
                flowCounter = disposeStep % 128;
                int parity = disposeStep % 2;
                try {
                    hashPtrXorBlock.dispose();
                } finally {
                    hashPtrXorBlock = null;
                }
                if (parity != 0) {
                    throw null;
                }
            }
            long ptrAddress = Pointer.nativeValue(hashPtrBlock);
            OwnedMemory xorBlock = new OwnedMemory(this, (long) Native.getNativeSize(long.class));
            // 将结果指针地址逐字节异或编码
            byte[] bs = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            for (int k = 0; k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); k++) {
                flowMarker = (flowCounter + 105) % 128;
                int shift = k * 8;
                bs[k] = (byte) ((255L << shift & ptrAddress) >> shift);
            }
            flowMarker = (flowCounter + 101) % 128;
            int key = 1731292997;
            for (int k = 0; k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); k++) {
                byte b = bs[k];
                bs[k] = (byte) (b ^ (byte) (key & 0xff));
                int shifted = key << k % (Native.getNativeSize(int.class) * 8);
                key = (key >>> Native.getNativeSize(int.class) * 8 - 1 - k % (Native.getNativeSize(int.class) * 8) | shifted) * ~(b & 0xff);
            }
            long encoded = 0L;
            for (int k = 0; k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); k++) {
                flowMarker = (flowCounter + 113) % 128;
                encoded |= (long) (bs[k] & 0xff) << k * 8;
            }
            xorBlock.setLong(0L, encoded);
            hashPtrXorBlock = xorBlock;
            // Passes the encoded result-pointer block first, then the four input companion blocks
            // in slot order: main, int, data, key.
            NativeLibrary2.library._U5h6mxDdJ7uhxMo6JkhdDK(xorBlock,
                    mainPtrXorBlock, intPtrBlock, dataPtrXorBlock, keyPtrXorBlock);
            final int[] result = new int[1];
            OwnedMemory resultBlock = hashBlock;
            flowCounter = ((flowMarker = (flowCounter + 93) % 128) + 85) % 128;
            // Reads a single int from offset 68 of hashBlock.
            resultBlock.read(resultOffset, result, 0, 1);
            return result[0];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Frees the main, int, data, key and hash slots in that order. Each try/finally nulls the
     * field even if dispose throws, so a later call does not dispose the same block twice.
     */
    public final void disposeAll() {
        flowCounter = (flowMarker + 77) % 128;
        if (null != mainBlock) try {
            mainBlock.dispose();
        } finally {
            mainBlock = null;
        }
        if (null != mainPtrBlock) {
            try {
                mainPtrBlock.dispose();
            } finally {
                mainPtrBlock = null;
            }
            flowMarker = (flowCounter + 115) % 128;
        }
        if (null != mainPtrXorBlock) {
            int step = flowCounter + 55;
            flowMarker = step % 128;
            int parity = step % 2;
            try {
                mainPtrXorBlock.dispose();
            } finally {
                mainPtrXorBlock = null;
            }
            if (parity == 0) {
                throw null;
            }
        }
        flowCounter = (flowMarker + 91) % 128;
        if (null != intBlock) try {
            intBlock.dispose();
        } finally {
            intBlock = null;
        }
        if (null != intPtrBlock) {
            int step = flowCounter + 17;
            flowMarker = step % 128;
            int parity = step % 2;
            try {
                intPtrBlock.dispose();
            } finally {
                intPtrBlock = null;
            }
            if (parity == 0) {
                throw null;
            }
        }
        if (null != dataBlock) {
            int step = flowCounter + 39;
            flowMarker = step % 128;
            try {
                dataBlock.dispose();
            } finally {
                dataBlock = null;
            }
        }
        if (null != dataPtrBlock) {
            flowCounter = (flowMarker + 17) % 128;
            try {
                dataPtrBlock.dispose();
            } finally {
                dataPtrBlock = null;
            }
        }
        if (null != dataPtrXorBlock) try {
            dataPtrXorBlock.dispose();
        } finally {
            dataPtrXorBlock = null;
        }
        if (null != keyBlock) {
            try {
                keyBlock.dispose();
            } finally {
                keyBlock = null;
            }
            flowCounter = (flowMarker + 97) % 128;
        }
        if (null != keyPtrBlock) try {
            keyPtrBlock.dispose();
        } finally {
            keyPtrBlock = null;
        }
        if (null != keyPtrXorBlock) {
            int step = flowMarker + 79;
            flowCounter = step % 128;
            try {
                keyPtrXorBlock.dispose();
            } finally {
                keyPtrXorBlock = null;
            }
            flowCounter = (flowMarker + 61) % 128;
        }
        if (null != hashBlock) try {
            hashBlock.dispose();
        } finally {
            hashBlock = null;
        }
        if (null != hashPtrBlock) {
            flowMarker = (flowCounter + 113) % 128;
            try {
                hashPtrBlock.dispose();
            } finally {
                hashPtrBlock = null;
            }
        }
        if (null != hashPtrXorBlock) {
            flowCounter = (flowMarker + 89) % 128;
            try {
                hashPtrXorBlock.dispose();
            } finally {
                hashPtrXorBlock = null;
            }
        }
        int step = flowMarker + 11;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // 绕过受检异常声明直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
