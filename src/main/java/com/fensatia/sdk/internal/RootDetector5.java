/*
 * Looks for any of a set of file paths on the device and reports 1 through the result callback
 * when one exists, or 0 otherwise. onResult builds every directory and file name at run time. It
 * uses either stringProcessing, which runs a block cipher over pairs of ints, or decodeStrings,
 * which transforms each char under an int key. Both resolve helper methods by reflection, rebuild
 * some method names through decodeName, and cache the Method objects in ReflectionCache.methods
 * under fixed integer keys. The static counters stateIndex and stateSeed are shared by these
 * decoders and are stepped mod 128 as they run.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class RootDetector5 implements ResultListener {
    /**
     * Table of deltas that decodeName subtracts byte by byte; decryptionInit sets it.
     */
    public static byte[] nameTable;
    /**
     * stringProcessing masks this with 5 to choose the decodeName arguments. With 227, 227 & 5 =
     * 1, so seed is 1 and start is 0.
     */
    public static int decodeTable;
    /**
     * Shared step counter; each update adds a constant to stateSeed and reduces the sum mod 128,
     * so it stays in 0..127.
     */
    public static int stateIndex;
    /**
     * Partner counter to stateIndex, updated the same way from it; it starts at 1.
     */
    public static int stateSeed;
    /**
     * Key words for stringProcessing; each one goes through a reflected int-to-int method before
     * use.
     */
    public static final int[] keyData;
    /**
     * decodeStrings folds this into each char's value: modulo a derived constant on even steps,
     * XOR with another constant on odd steps.
     */
    public static final long keyMask;

    static {
        // Sets nameTable and decodeTable before the counters and keys below are assigned.
        decryptionInit();
        stateIndex = 0;
        stateSeed = 1;
        keyData = new int[]{};
        keyMask = 7398322154686390180L;
    }

    public RootDetector5() {}

    // Decrypts the packed block data with a 16-round Feistel cipher.
    public static void stringProcessing(int length, int[] data, Object[] output) {
        try {
            TableCipher cipher = new TableCipher();
            char[] block = new char[4];
            // Each int yields two chars, so chars can hold the whole decoded data; only the first
            // length chars become the result.
            char[] chars = new char[data.length * 2];
            int[] keys = RootDetector5.keyData;
            int table = RootDetector5.decodeTable;
            Throwable failure;
            decode: {
                int[] roundKeys;
                if (keys != null) {
                    // Both parity branches size roundKeys to keys.length; the counter only steps
                    // stateIndex. For example, stateSeed 1 gives 52.
                    int counter = stateSeed + 51;
                    RootDetector5.stateIndex = counter % 128;
                    int count;
                    if (counter % 2 != 0) {
                        count = keys.length;
                        roundKeys = new int[count];
                    } else {
                        count = keys.length;
                        roundKeys = new int[count];
                    }
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int converted;
                        try {
                            Object[] args = {key};
                            HashMap methods = ReflectionCache.methods;
                            // The converter method is resolved once and cached under a fixed key;
                            // later calls and the second pass reuse the cached Method.
                            Object method = methods.get(193281819);
                            if (method == null) {
                                // The loadClass arguments are computed from platform calls at run
                                // time rather than written as literals.
                                int classId = 2475 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0), classId,
                                        44 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte seed = (byte) (table & 5);
                                byte start = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(start, start, seed, name);
                                method = type.getMethod((String) name[0], int.class);
                                methods.put(193281819, method);
                            }
                            converted = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        roundKeys[k] = converted;
                    }
                } else {
                    roundKeys = keys;
                }
                // roundKeys only supplies the subkey count; the subkey values come from the second
                // conversion pass below.
                int keyCount = roundKeys.length;
                int[] subkeys = new int[keyCount];
                if (keys != null) {
                    // For example, stateIndex 52 sets stateSeed to (52 + 97) % 128 = 21.
                    stateSeed = (RootDetector5.stateIndex + 97) % 128;
                    int count = keys.length;
                    int[] convertedKeys = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int converted;
                        try {
                            Object[] args = {key};
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(193281819);
                            if (method == null) {
                                int classId = View.combineMeasuredStates(0, 0) + 2475;
                                Class type = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), classId,
                                        44 - ExpandableListView.getPackedPositionGroup(0L));
                                byte seed = (byte) (table & 5);
                                byte start = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(start, start, seed, name);
                                method = type.getMethod((String) name[0], int.class);
                                methods.put(193281819, method);
                            }
                            converted = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        convertedKeys[k] = converted;
                    }
                    keys = convertedKeys;
                }
                // The rounds index subkeys 0 to 15, then 16 and 17 for whitening, so keyCount must
                // be at least 18.
                System.arraycopy(keys, 0, subkeys, 0, keyCount);
                // Nothing in this method moves cipher.position after this line. The loop ends only
                // when the method invoked on cipher after each block advances it to data.length.
                cipher.position = 0;
                blocks: while (true) {
                    int position = cipher.position;
                    if (position < data.length) {
                        // data is read in pairs of ints, and each int is split into its high and
                        // low 16-bit chars, so data is expected to have even length.
                        int first = data[position];
                        char word0 = block[0] = (char) (first >> 16);
                        char word1 = block[1] = (char) first;
                        position++;
                        int second = data[position];
                        char word2 = block[2] = (char) (second >> 16);
                        char word3 = block[3] = (char) second;
                        // Shifting the high char back by 16 and adding the low char rebuilds each
                        // int. For example, 0x0001 and 0x0002 give 0x00010002.
                        cipher.previous = (word0 << 16) + word1;
                        cipher.next = (word2 << 16) + word3;
                        // The subkeys are reversed before the rounds and reversed back afterwards.
                        // Each block's rounds therefore use the flipped order, and the next block
                        // starts from the original order.
                        TableCipher.reverseArray(subkeys);
                        // Each round XORs the left half with a subkey, passes it through
                        // TableCipher.transform, and hands the result with the cipher state to a
                        // reflected method. That method's return becomes the new right half while
                        // the old right half moves left.
                        for (int round = 0; round < 16; round++) {
                            RootDetector5.stateIndex = (stateSeed + 29) % 128;
                            // The XOR is stored back into cipher.previous before transform sees
                            // it, so the reflected call receives the updated state.
                            int mixed = TableCipher.transform(cipher.previous ^= subkeys[round]);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                HashMap methods = ReflectionCache.methods;
                                Object method = methods.get(1032028368);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int classId = 452 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1);
                                    method = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), classId,
                                            (android.os.Process.myTid() >> 22) + 50))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    methods.put(1032028368, method);
                                }
                                // The reflected method receives the cipher object three times and
                                // the transformed word once, and returns the new right half.
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            cipher.previous = cipher.next;
                            cipher.next = result;
                        }
                        // Undoes the swap made by the last round, then whitens the halves with
                        // subkeys 16 and 17.
                        int left = cipher.previous;
                        int right = cipher.previous = cipher.next;
                        cipher.next = left;
                        int low = left ^ subkeys[16];
                        cipher.next = low;
                        int high = right ^ subkeys[17];
                        cipher.previous = high;
                        // The whitened right half is written first, as the high and low chars of
                        // the block, followed by the left half.
                        block[0] = (char) (high >>> 16);
                        block[1] = (char) high;
                        block[2] = (char) (low >>> 16);
                        block[3] = (char) low;
                        TableCipher.reverseArray(subkeys);
                        // Two chars per int, so the block's four chars start at twice the block's
                        // int offset. For example, position 2 writes chars 4 to 7.
                        int offset = cipher.position * 2;
                        chars[offset] = block[0];
                        chars[offset + 1] = block[1];
                        chars[offset + 2] = block[2];
                        chars[offset + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            HashMap methods = ReflectionCache.methods;
                            // A second cached helper, called once per block with the cipher
                            // object, before the loop checks cipher.position again.
                            Object method = methods.get(-1790511813);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int classId = 350 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) - 1), classId,
                                        54 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-1790511813, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Keeping only length chars drops whatever fills the last block beyond the
                    // wanted text; a length larger than chars.length throws.
                    String text = new String(chars, 0, length);
                    // For example, stateIndex 30 gives stateSeed (30 + 105) % 128 = 7.
                    stateSeed = (RootDetector5.stateIndex + 105) % 128;
                    output[0] = text;
                    return;
                }
            }
            // Reflective calls wrap the real exception, so the cause is thrown when present and
            // callers see the original.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps each char of encoded to a long through a reflected method that takes the char code and
     * the shared DecodeState. The long is folded with keyMask, and a second reflected call then
     * steps the state. A second pass narrows every long to a char. state.inputIndex is read but
     * never incremented here, so the reflected state step is what moves both passes forward.
     */
    public static void decodeStrings(int key, String encoded, Object[] output) {
        try {
            char[] chars = encoded.toCharArray();
            DecodeState state = new DecodeState();
            // The caller's key travels inside DecodeState, which is the only state the reflected
            // helpers receive besides the current char.
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.inputIndex = 0;
            // For example, stateSeed 1 sets stateIndex to 66.
            RootDetector5.stateIndex = (stateSeed + 65) % 128;
            Throwable failure;
            while (true) {
                int index = state.inputIndex;
                if (index >= chars.length) {
                    // Second pass: every value is computed, so inputIndex restarts at 0 and the
                    // helper steps it through the chars again.
                    char[] decoded = new char[length];
                    state.inputIndex = 0;
                    while (true) {
                        int position = state.inputIndex;
                        if (position >= chars.length) {
                            output[0] = new String(decoded);
                            return;
                        }
                        stateSeed = (RootDetector5.stateIndex + 121) % 128;
                        // The cast keeps only the low 16 bits of each long.
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap methods = ReflectionCache.methods;
                            // The same state-stepping method serves both passes and is cached
                            // under one key.
                            Object method = methods.get(1190216326);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classId = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1380;
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""), classId,
                                        TextUtils.lastIndexOf("", '0', 0) + 45);
                                byte seed = (byte) 0;
                                byte start = seed;
                                Object[] name = new Object[1];
                                decodeName(start, start, seed, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(1190216326, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        RootDetector5.stateIndex = (stateSeed + 29) % 128;
                    }
                    break;
                }
                // The counter's parity picks the fold. For example, stateIndex 52 gives 115, which
                // is odd, so the XOR branch runs and stateSeed becomes 115.
                int counter = RootDetector5.stateIndex + 63;
                stateSeed = counter % 128;
                int parity = counter % 2;
                long mask = RootDetector5.keyMask;
                if (parity == 0) {
                    char current = chars[index];
                    HashMap methods;
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        methods = ReflectionCache.methods;
                        Object method = methods.get(-783699851);
                        if (method == null) {
                            int classId = (KeyEvent.getMaxKeyCode() >> 16) + 210;
                            method = ((Class) ReflectionCache.loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), classId,
                                    52 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            methods.put(-783699851, method);
                        }
                        // The helper returns a long built from the char code and the state; the
                        // fold below is applied to that long, not to the raw char.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Java's % keeps the sign of mixed, so on this branch a value can be negative
                    // before the later char cast.
                    values[index] = mixed % (mask % -2775124883731379451L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methods.get(1190216326);
                        if (method == null) {
                            int classId = Color.argb(0, 0, 0, 0) + 1380;
                            Class type = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0), classId,
                                    KeyEvent.keyCodeFromString("") + 44);
                            byte seed = (byte) 0;
                            byte start = seed;
                            Object[] name = new Object[1];
                            decodeName(start, start, seed, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(1190216326, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue moves on to the next char; only a failure reaches the break
                        // below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    char current = chars[index];
                    HashMap methods;
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        methods = ReflectionCache.methods;
                        Object method = methods.get(-783699851);
                        if (method == null) {
                            int classId = ImageFormat.getBitsPerPixel(0) + 211;
                            method = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0') - 48), classId, 52 - Color.red(0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            methods.put(-783699851, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Odd steps XOR mixed with keyMask XORed with a fixed constant, instead of
                    // taking a remainder.
                    values[index] = mixed ^ (mask ^ 0xd97cc69f19d80b05L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methods.get(1190216326);
                        if (method == null) {
                            int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 1380;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                    - 1), classId, 45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte seed = (byte) 0;
                            byte start = seed;
                            Object[] name = new Object[1];
                            decodeName(start, start, seed, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(1190216326, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // As in stringProcessing, the unwrapped cause is rethrown when the failure came
            // through reflection.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from a running byte value. The first byte is 102 - 3 * base, and each later
     * byte subtracts the next nameTable entry, reading from index 3 - 3 * offset + 1. The array
     * holds 1 - 2 * count bytes, so count must be 0 or negative. With count 0, the loop stores one
     * byte and returns without touching nameTable. The String(byte[], int) constructor with high
     * byte 0 maps each byte to a char in 0..255.
     */
    public static void decodeName(byte offset, byte count, short base, Object[] result) {
        int current = 102 - base * 3;
        int tableIndex = 3 - offset * 3;
        int doubled = count * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] table = RootDetector5.nameTable;
        int index;
        // With no table, current is reset to last - tableIndex; later bytes would still read the
        // table, so only a one-byte result avoids it.
        if (table == null) {
            index = 0;
            current = -tableIndex + last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            // last is the final array index, -2 * count, which ends the loop exactly when the
            // array is full.
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            tableIndex++;
            byte delta = table[tableIndex];
            index++;
            current = -delta + current;
        }
    }

    /**
     * Called from the static initializer so that decodeName and stringProcessing see their tables
     * before first use.
     */
    public static void decryptionInit() {
        nameTable = new byte[]{};
        decodeTable = 227;
    }

    // Reports 1 when any directory and file name combination exists, otherwise 0.
    @Override
    public final void onResult(ResultCallback tracker) {
        // Two file names and thirteen directories are each made by stringProcessing, from int data
        // and a char length, or by decodeStrings, from an int key and encoded text, then interned.
        int[] nameData = {};
        // Lengths and keys combine platform calls with fixed offsets. For example, Color.red(0) is
        // 0, so nameLength is 7.
        int nameLength = 7 - Color.red(0);
        String[] fileNames = new String[2];
        Object[] nameResult = new Object[1];
        stringProcessing(nameLength, nameData, nameResult);
        fileNames[0] = ((String) nameResult[0]).intern();
        int secondNameKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33613;
        Object[] secondNameResult = new Object[1];
        decodeStrings(secondNameKey, "", secondNameResult);
        fileNames[1] = ((String) secondNameResult[0]).intern();
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        int firstDirectoryKey = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 19680;
        String[] directories = new String[13];
        Object[] firstDirectoryResult = new Object[1];
        decodeStrings(firstDirectoryKey, "", firstDirectoryResult);
        directories[0] = ((String) firstDirectoryResult[0]).intern();
        int[] directory1Data = {};
        int directory1Length = 6 - TextUtils.indexOf("", "", 0);
        Object[] directory1Result = new Object[1];
        stringProcessing(directory1Length, directory1Data, directory1Result);
        String directory1 = ((String) directory1Result[0]).intern();
        int[] directory2Data = {};
        int directory2Length = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
        Object[] directory2Result = new Object[1];
        stringProcessing(directory2Length, directory2Data, directory2Result);
        String directory2 = ((String) directory2Result[0]).intern();
        int[] directory3Data = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the length is 17.
        int directory3Length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 17;
        Object[] directory3Result = new Object[1];
        stringProcessing(directory3Length, directory3Data, directory3Result);
        String directory3 = ((String) directory3Result[0]).intern();
        int directory4Key = KeyEvent.keyCodeFromString("") + 38329;
        Object[] directory4Result = new Object[1];
        decodeStrings(directory4Key, "", directory4Result);
        String directory4 = ((String) directory4Result[0]).intern();
        int[] directory5Data = {};
        int directory5Length = 16 - TextUtils.lastIndexOf("", '0');
        Object[] directory5Result = new Object[1];
        stringProcessing(directory5Length, directory5Data, directory5Result);
        String directory5 = ((String) directory5Result[0]).intern();
        int[] directory6Data = {};
        int directory6Length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
        Object[] directory6Result = new Object[1];
        stringProcessing(directory6Length, directory6Data, directory6Result);
        String directory6 = ((String) directory6Result[0]).intern();
        int directory7Key = 1511 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] directory7Result = new Object[1];
        decodeStrings(directory7Key, "", directory7Result);
        String directory7 = ((String) directory7Result[0]).intern();
        int directory8Key = KeyEvent.keyCodeFromString("") + 54163;
        Object[] directory8Result = new Object[1];
        decodeStrings(directory8Key, "", directory8Result);
        String directory8 = ((String) directory8Result[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is subtracted from the key: a positive friction gives
        // 56099.
        int directory9Key = 56100 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] directory9Result = new Object[1];
        decodeStrings(directory9Key, "", directory9Result);
        String directory9 = ((String) directory9Result[0]).intern();
        int[] directory10Data = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int directory10Length = 7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] directory10Result = new Object[1];
        stringProcessing(directory10Length, directory10Data, directory10Result);
        String directory10 = ((String) directory10Result[0]).intern();
        int[] directory11Data = {};
        int directory11Length = Color.argb(0, 0, 0, 0) + 21;
        Object[] directory11Result = new Object[1];
        stringProcessing(directory11Length, directory11Data, directory11Result);
        String directory11 = ((String) directory11Result[0]).intern();
        int directory12Key = 15349 - KeyEvent.normalizeMetaState(0);
        Object[] directory12Result = new Object[1];
        decodeStrings(directory12Key, "", directory12Result);
        String directory12 = ((String) directory12Result[0]).intern();
        // directories[0] was stored right after it was decoded; the other twelve are stored only
        // once every string has been produced.
        directories[1] = directory1;
        directories[2] = directory2;
        directories[3] = directory3;
        directories[4] = directory4;
        directories[5] = directory5;
        directories[6] = directory6;
        directories[7] = directory7;
        directories[8] = directory8;
        directories[9] = directory9;
        directories[10] = directory10;
        directories[11] = directory11;
        directories[12] = directory12;

        // File names form the outer loop and directories the inner one; each path is directory +
        // fileName with no separator added.
        for (String fileName : fileNames) {
            for (String directory : directories) {
                if (new File(directory + fileName).exists()) {
                    // The first existing path ends the scan with a count of 1.
                    tracker.setCount(1);
                    return;
                }
            }
        }
        // Reached only when none of the 2 × 13 = 26 paths exists.
        tracker.setCount(0);
    }

    /**
     * The int argument is not used.
     */
    public RootDetector5(int ignored) {}

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
     * compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
