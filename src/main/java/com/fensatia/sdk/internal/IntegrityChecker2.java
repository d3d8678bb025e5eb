/*
 * Decodes strings from packed int arrays at run time and uses them in a shell check that reports a
 * count to a ResultCallback. onResult decodes a command, runs it through ShellExecutor and
 * compares the first output line with two more decoded strings. A match sets the count to 1 and
 * anything else sets 0. decodeValue turns each pair of ints into four chars through a 16-round
 * Feistel network keyed by roundKeys. The keys and part of each round pass through methods looked
 * up by reflection and cached in ReflectionCache.cache, and decodeName builds one of those method
 * names from the byte table key.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class IntegrityChecker2 implements ResultListener {
    /**
     * nextIndex and lastIndex are stepped modulo 128 inside decodeValue's loops, so they stay
     * within 0 to 127.
     */
    public static int nextIndex;
    public static int lastIndex;
    /**
     * This is the byte table that decodeName reads, and the static initializer fills it before
     * anything else in the class runs.
     */
    public static byte[] key = null;
    /**
     * Eighteen keys are needed: rounds 0 to 15 XOR in schedule[0] to schedule[15], and the final
     * step uses schedule[16] and schedule[17], after each key has passed the reflected conversion.
     */
    public static final int[] roundKeys;

    static {
        // initKey runs first so that key is ready before roundKeys is assigned or any decode runs.
        initKey();
        lastIndex = 0;
        nextIndex = 1;
        roundKeys = new int[]{-2117811080, 1731956013, -263540727, 627025337, -1613807161, -273776005, -190632061,
                -1369706359, -2042281045, 1378349557, 490284089, -1286063425, 1846493118, 1079943296, -1737347429,
                -1750095778, 1803551230, 1286141054};
    }

    public IntegrityChecker2() {
    }

    @Override
    public final void onResult(ResultCallback callback) {
        int[] encoded = {-1201103195, 632201691, 47811112, 730421120, 1685174635, 426976061, 1149558541, 1612744210,
                -628301230, -849738829, -1855828345, 1288953128};
        // PointF.length(0, 0) is 0, so the sign term is 0 and length is 22. The 12 ints decode to
        // 24 chars, and the first 22 form the command.
        float zeroLength = PointF.length(0.0F, 0.0F);
        int length = 22 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
        String[] command = new String[1];
        Object[] out = new Object[1];
        decodeValue(length, encoded, out);
        command[0] = ((String) out[0]).intern();
        // The command goes in as a one-element array and only the first output line is compared.
        // No output gives the empty string, which matches neither case.
        ArrayList lines = ShellExecutor.runCommand(command);
        String result = lines.isEmpty() ? "" : (String) lines.get(0);
        int match;
        // hashCode picks a candidate case and equals confirms it, so a different string with the
        // same hash still gets match -1. Each case decodes its comparison string only when the
        // hash hits.
        switch (result.hashCode()) {
            case 1475846847: {
                int[] encodedName = {-1100544888, -1335759789, -241552377, 667813931, -1329587839, -475659113};
                // getDefaultSize(0, 0) returns 0, so nameLength is 10, the first 10 of the 12
                // chars that 6 ints yield.
                int nameLength = View.getDefaultSize(0, 0) + 10;
                Object[] nameOut = new Object[1];
                decodeValue(nameLength, encodedName, nameOut);
                if (result.equals(((String) nameOut[0]).intern())) {
                    match = 0;
                } else {
                    match = -1;
                }
                break;
            }
            case 335584924: {
                int[] encodedName = {-1756356033, 44046336, 1485626391, -1336316508};
                // Color.blue(0) is 0, so all 8 chars that 4 ints yield are kept.
                int nameLength = 8 - Color.blue(0);
                Object[] nameOut = new Object[1];
                decodeValue(nameLength, encodedName, nameOut);
                if (result.equals(((String) nameOut[0]).intern())) {
                    match = 1;
                } else {
                    match = -1;
                }
                break;
            }
            default:
                match = -1;
        }

        byte count;
        // Either match sets the count to 1, and any other output, including none, sets 0.
        switch (match) {
            case 0:
            case 1:
                count = 1;
                break;
            default:
                count = 0;
        }

        callback.setCount(count);
    }

    /**
     * Decodes the packed ints of {@code encoded} into a string of {@code length} chars, stored in {@code out[0]}.
     */
    public static void decodeValue(int length, int[] encoded, Object[] out) {
        // length must be at most encoded.length * 2, and encoded.length must be even, because each
        // block reads the ints at position and position + 1.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two chars, so decoded has room for every block; for example, 12 ints
            // give 24 chars.
            char[] decoded = new char[encoded.length * 2];
            // Round keys are first passed through a reflected int-to-int method. It is looked up
            // once, then cached under a fixed key in ReflectionCache.cache.
            int[] keys = roundKeys;
            Throwable error;
            // A failure while converting keys breaks out of this labelled block to the code after
            // it, which unwraps and rethrows the exception.
            decode: {
                int[] convertedKeys;
                if (keys != null) {
                    int keyCount = keys.length;
                    convertedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int next = nextIndex + 31;
                        lastIndex = next % 128;
                        if (next % 2 != 0) {
                            int keyValue = keys[index];
                            int value;
                            try {
                                Object[] args = {keyValue};
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(193281819);
                                if (method == null) {
                                    int offset = 2475 - KeyEvent.getDeadChar(0, 0);
                                    Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0), offset,
                                            44 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zero, zero, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(193281819, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            convertedKeys[index] = value;
                            index >>= 1;
                        } else {
                            int keyValue = keys[index];
                            int value;
                            try {
                                Object[] args = {keyValue};
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(193281819);
                                if (method == null) {
                                    int offset = TextUtils.indexOf("", "", 0) + 2475;
                                    Class type = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0), offset,
                                            View.MeasureSpec.getMode(0) + 44);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zero, zero, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(193281819, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            convertedKeys[index] = value;
                            index++;
                        }
                    }
                } else {
                    convertedKeys = keys;
                }
                // The schedule holds as many entries as roundKeys, eighteen here, and is filled
                // from the converted keys copied below.
                int scheduleLength = convertedKeys.length;
                int[] schedule = new int[scheduleLength];
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] converted = new int[keyCount];
                    nextIndex = (lastIndex + 117) % 128;
                    // Each key goes through the cached int-to-int method in order, so converted[i]
                    // is the converted roundKeys[i] and roundKeys itself is left unchanged.
                    for (int index = 0; index < keyCount; index++) {
                        int keyValue = keys[index];
                        int value;
                        try {
                            Object[] args = {keyValue};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(193281819);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int offset = 2475
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0), offset,
                                        44 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(193281819, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[index] = value;
                    }
                    keys = converted;
                }
                System.arraycopy(keys, 0, schedule, 0, scheduleLength);
                // state.index counts the ints consumed and is not advanced anywhere in this
                // method; the loop moves on only through the reflected call made after each block.
                state.index = 0;
                lastIndex = (nextIndex + 23) % 128;
                blocks: while (true) {
                    int position = state.index;
                    if (position < encoded.length) {
                        int high = encoded[position];
                        // Each int splits into its high and low 16 bits as chars, and left and
                        // right rebuild the same two ints; for example, 0x00030005 gives chars 3
                        // and 5 and then left 0x00030005 again.
                        char c0 = block[0] = (char) (high >> 16);
                        char c1 = block[1] = (char) high;
                        position++;
                        int low = encoded[position];
                        char c2 = block[2] = (char) (low >> 16);
                        char c3 = block[3] = (char) low;
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // The schedule is reversed before the rounds and reversed back after them,
                        // so every block starts from the same key order.
                        CipherState.reverseArray(schedule);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with its round key, passes it through
                            // tableTransform, and hands the result with the state to the reflected
                            // method e. Its return becomes the new right half, and the old right
                            // half moves to the left.
                            int mixed = CipherState.tableTransform(state.left ^= schedule[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                HashMap cache = ReflectionCache.cache;
                                // The round method is found once by the name e with parameters
                                // (Object, int, Object, Object) and cached under its own key,
                                // separate from the key-conversion entry.
                                Object method = cache.get(1032028368);
                                if (method == null) {
                                    int offset = 450 - TextUtils.indexOf("", '0', 0, 0);
                                    method = ((Class) ReflectionCache.loadClass((char) Color.green(0), offset,
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 50))
                                            .getMethod("e", Object.class, int.class, Object.class, Object.class);
                                    cache.put(1032028368, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // After 16 rounds the last swap is undone and both halves get a final XOR:
                        // with left L and right R, right becomes L ^ schedule[16] and left becomes
                        // R ^ schedule[17].
                        int left = state.left;
                        int right = state.left = state.right;
                        state.right = left;
                        int finalRight = left ^ schedule[16];
                        state.right = finalRight;
                        int finalLeft = right ^ schedule[17];
                        state.left = finalLeft;
                        // The output chars go high half first, with left before right.
                        block[0] = (char) (finalLeft >>> 16);
                        block[1] = (char) finalLeft;
                        block[2] = (char) (finalRight >>> 16);
                        block[3] = (char) finalRight;
                        CipherState.reverseArray(schedule);
                        // state.index counts ints and each int gives two chars, so the block for
                        // ints 2 and 3 fills decoded[4] to decoded[7].
                        int offset = state.index * 2;
                        decoded[offset] = block[0];
                        decoded[offset + 1] = block[1];
                        decoded[offset + 2] = block[2];
                        decoded[offset + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = ReflectionCache.cache;
                            // The cached method h gets the state after each block and has to
                            // advance state.index past it, since nothing else here moves the loop
                            // forward.
                            Object method = cache.get(-1790511813);
                            if (method == null) {
                                int classOffset = 350 - KeyEvent.normalizeMetaState(0);
                                method = ((Class) ReflectionCache.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)), classOffset,
                                        55 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("h", Object.class, Object.class);
                                cache.put(-1790511813, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // When state.index reaches encoded.length, the first length chars become the
                    // result and the remaining chars of the last block are dropped.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Method.invoke wraps the real exception as the cause, so the cause is thrown when
            // there is one and the caught error is thrown otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing it as a throw only satisfies the compiler about
            // how the method ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds 1 - size * 4 bytes. The first byte is derived from base, and each later byte adds the
     * next entry of key, read from offset * 2 + 4 onward. With size 0 the result is a single char
     * and key is not read.
     */
    public static void decodeName(byte offset, int base, short size, Object[] out) {
        int scaledSize = size * 4;
        int position = offset * 2 + 4;
        int value = base * 4 + 99;
        byte[] bytes = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        byte[] table = key;
        int index = -1;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            index = -1;
            value = position + value;
            position = nextPosition;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor turns each byte into one char with high byte
                // 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * Fills key; the static initializer calls it before any call to decodeName.
     */
    public static void initKey() {
        key = new byte[]{96, 110, -26, -20};
    }

    public IntegrityChecker2(int i) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
