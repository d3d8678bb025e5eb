/*
 * Runs a shell command and scans its output to report, through a ResultCallback, whether a
 * matching entry was seen. onResult first builds its two search patterns, the command and a second
 * required substring by passing int arrays to decodeString. decodeString expands ROUND_KEYS into
 * an 18-entry schedule through a reflected method and runs each pair of ints through 16 rounds
 * whose step is another reflected method. It looks up each reflected Method only once and caches
 * it in ReflectionCache.cache under an int key. decodeBytes builds the method name for the key
 * transform.
 */
package com.fensatia.sdk.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class SuspiciousAppDetector implements ResultListener {
    /**
     * Step table read by decodeBytes; the static block fills it before any decoding can run.
     */
    public static byte[] stepTable = null;
    public static int cycleCounter;
    public static int cycleMirror;
    public static int resultCounter;
    public static int resultMirror;
    /**
     * Raw key material; decodeString transforms each of its 18 entries before use, and the 18
     * entries give the 16 round keys plus two final whitening keys.
     */
    public static final int[] ROUND_KEYS;

    static {
        // This call must come first in the static block, because decodeBytes, reached from
        // decodeString, reads stepTable.
        initStepTable();
        cycleCounter = 0;
        cycleMirror = 1;
        resultCounter = 0;
        resultMirror = 1;
        ROUND_KEYS = new int[]{-157256518, -178271783, 1512895582, -1500365602, -1178480443, -217107240, -1785863032, -442628670,
                -424018765, -1679300660, 2070954105, 731939929, -1052769146, 265450342, 807652686, -865440115,
                -814093318, -49252948};
    }

    public SuspiciousAppDetector() {
    }

    // Decodes an encrypted string of the given length with a 16-round Feistel scheme.
    public static void decodeString(int value, int[] method, Object[] dictMethods) {
        try {
            CipherState rpcResult = new CipherState();
            char[] n = new char[4];
            // Each block of two ints yields four chars, so the buffer holds method.length * 2
            // chars; for example, a 4-int input decodes to 8 chars before truncation.
            char[] out = new char[method.length * 2];
            int[] keys = ROUND_KEYS;
            Throwable failure;
            prepare: {
                int[] firstPass;
                // Each key passes through the reflected single-int method. The Method is looked up
                // only on a cache miss, with its name built by decodeBytes, and is then stored
                // under its int key so later calls skip the lookup.
                if (keys != null) {
                    cycleCounter = (cycleMirror + 25) % 128;
                    int keyCount = keys.length;
                    firstPass = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        cycleCounter = (cycleMirror + 125) % 128;
                        int seed = keys[i];
                        int decoded;
                        try {
                            Object[] array = {seed};
                            HashMap cache = ReflectionCache.cache;
                            Object cachedMethod = cache.get(193281819);
                            if (cachedMethod == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2475;
                                Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), classIndex,
                                        44 - View.resolveSizeAndState(0, 0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, zero, name);
                                cachedMethod = target.getMethod((String) name[0], int.class);
                                cache.put(193281819, cachedMethod);
                            }
                            decoded = (Integer) ((Method) cachedMethod).invoke(null, array);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break prepare;
                        }
                        firstPass[i] = decoded;
                    }
                } else {
                    firstPass = keys;
                }
                // The schedule takes its length from the first pass and its values from keys,
                // which by this point holds the second pass.
                int length = firstPass.length;
                int[] schedule = new int[length];
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] secondPass = new int[keyCount];
                    cycleCounter = (cycleMirror + 51) % 128;
                    for (int i = 0; i < keyCount; i++) {
                        int seed = keys[i];
                        int decoded;
                        try {
                            Object[] array = {seed};
                            HashMap cache = ReflectionCache.cache;
                            Object cachedMethod = cache.get(193281819);
                            if (cachedMethod == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classIndex = 2475
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                Class target = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0), classIndex,
                                        44 - KeyEvent.getDeadChar(0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, zero, name);
                                cachedMethod = target.getMethod((String) name[0], int.class);
                                cache.put(193281819, cachedMethod);
                            }
                            decoded = (Integer) ((Method) cachedMethod).invoke(null, array);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break prepare;
                        }
                        secondPass[i] = decoded;
                    }
                    keys = secondPass;
                }
                System.arraycopy(keys, 0, schedule, 0, length);
                rpcResult.index = 0;
                cycleMirror = (cycleCounter + 63) % 128;
                // Nothing in this method advances rpcResult.index after it is set to 0. The loop
                // ends only once the index reaches method.length, so the reflected call at the end
                // of each block, which receives rpcResult, has to move it.
                blocks: while (true) {
                    int position = rpcResult.index;
                    if (position < method.length) {
                        cycleMirror = (cycleCounter + 41) % 128;
                        // Each int is split into a high and a low 16-bit char, and two chars form
                        // each half again, so left and right receive the two input ints.
                        int first = method[position];
                        char c0 = n[0] = (char) (first >> 16);
                        char c1 = n[1] = (char) first;
                        position++;
                        int second = method[position];
                        char c2 = n[2] = (char) (second >> 16);
                        char c3 = n[3] = (char) second;
                        rpcResult.left = (c0 << 16) + c1;
                        rpcResult.right = (c2 << 16) + c3;
                        // CipherState.shuffle is applied to the schedule before the rounds and
                        // again after the output is taken.
                        CipherState.shuffle(schedule);
                        // Each round XORs the round key into left, feeds the result through
                        // roundFunction and then the reflected step, and moves right into left and
                        // the step's result into right.
                        for (int round = 0; round < 16; round++) {
                            int mixed = CipherState.roundFunction(rpcResult.left ^= schedule[round]);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = rpcResult;
                                args[2] = rpcResult;
                                args[1] = mixed;
                                args[0] = rpcResult;
                                HashMap cache = ReflectionCache.cache;
                                Object cachedMethod = cache.get(1032028368);
                                if (cachedMethod == null) {
                                    int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 451;
                                    cachedMethod = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), classIndex,
                                            MotionEvent.axisFromString("") + 51))
                                            .getMethod("e", Object.class, int.class, Object.class, Object.class);
                                    cache.put(1032028368, cachedMethod);
                                }
                                next = (Integer) ((Method) cachedMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            rpcResult.left = rpcResult.right;
                            rpcResult.right = next;
                        }
                        // Swaps the halves back after the last round, then whitens right with
                        // schedule[16] and left with schedule[17].
                        int held = rpcResult.left;
                        int swapped = rpcResult.left = rpcResult.right;
                        rpcResult.right = held;
                        int rightOut = held ^ schedule[16];
                        rpcResult.right = rightOut;
                        int leftOut = swapped ^ schedule[17];
                        rpcResult.left = leftOut;
                        n[0] = (char) (leftOut >>> 16);
                        n[1] = (char) leftOut;
                        n[2] = (char) (rightOut >>> 16);
                        n[3] = (char) rightOut;
                        CipherState.shuffle(schedule);
                        // Output for the block starting at int index i goes to chars i*2 through
                        // i*2+3, so consecutive two-int blocks fill consecutive groups of four
                        // chars.
                        int offset = rpcResult.index * 2;
                        out[offset] = n[0];
                        out[offset + 1] = n[1];
                        out[offset + 2] = n[2];
                        out[offset + 3] = n[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = rpcResult;
                            args[0] = rpcResult;
                            HashMap cache = ReflectionCache.cache;
                            Object cachedMethod = cache.get(-1790511813);
                            if (cachedMethod == null) {
                                int classIndex = 350 - TextUtils.getOffsetBefore("", 0);
                                cachedMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), classIndex,
                                        55 - View.getDefaultSize(0, 0))).getMethod("h", Object.class, Object.class);
                                cache.put(-1790511813, cachedMethod);
                            }
                            ((Method) cachedMethod).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break blocks;
                        }
                    }
                    // Only the first value chars are kept, so value must not exceed method.length
                    // * 2; any padding in the final block is dropped.
                    dictMethods[0] = new String(out, 0, value);
                    return;
                }
            }
            // Reflection wraps a thrown exception in InvocationTargetException, so its cause is
            // rethrown when present; the exception is rethrown unchecked either way.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a short string by walking the step table from a seeded start value.
    public static void decodeBytes(int chars, short accumulator, short dictionary, Object[] value) {
        // Output is chars * 2 + 1 bytes, starting at 99 - dictionary * 3, with the table cursor at
        // 4 - accumulator * 2. For the all-zero call in decodeString the length is 1, so only the
        // starting byte is written and the table is never read.
        int length = chars * 2 + 1;
        int current = 99 - dictionary * 3;
        int counter = 4 - accumulator * 2;
        byte[] out = new byte[length];
        byte[] table = stepTable;
        fill: {
            int step;
            int written;
            // Without a table, the loop starts from length as its value and the cursor value as
            // its step; with a table, the starting byte is written first.
            if (table == null) {
                current = length;
                step = counter;
                written = 0;
            } else {
                written = 1;
                out[0] = (byte) current;
                if (written == length) {
                    break fill;
                }
                step = table[counter];
            }
            // Each following byte is the previous value minus the current step, after which the
            // next step is read at the advanced cursor.
            while (true) {
                counter++;
                current -= step;
                out[written++] = (byte) current;
                if (written == length) {
                    break;
                }
                step = table[counter];
            }
        }
        // The two-argument String constructor uses 0 as the high byte of every char, so each byte
        // becomes exactly one char.
        value[0] = new String(out, 0);
    }

    public static void initStepTable() {
        stepTable = new byte[]{15, 38, -36, -100};
    }

    @Override
    public final void onResult(ResultCallback cb) {
        resultCounter = (resultMirror + 27) % 128;
        // Each pattern is decoded from its int array. The char count comes from a platform call
        // adjusted by a constant, so the 4-int array here decodes two blocks, 8 chars, before
        // truncation to length0.
        int[] info0 = {-1125589719, -1520674614, -2119629911, 908380771};
        int length0 = 6 - TextUtils.getOffsetBefore("", 0);
        String[] patterns = new String[2];
        Object[] decoded0 = new Object[1];
        decodeString(length0, info0, decoded0);
        patterns[0] = ((String) decoded0[0]).intern();

        int[] info1 = {578302903, -301148336};
        float maxVolume = AudioTrack.getMaxVolume();
        int length1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
        Object[] decoded1 = new Object[1];
        decodeString(length1, info1, decoded1);
        patterns[1] = ((String) decoded1[0]).intern();

        int[] info2 = {503595857, -1103073458, 1826169433, -1342061640, 432379889, 1024472726, -1736569230, 1124808671};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length2 = 15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        String[] arguments = new String[1];
        Object[] decoded2 = new Object[1];
        decodeString(length2, info2, decoded2);
        arguments[0] = ((String) decoded2[0]).intern();

        // Each output line of the command is tested against both patterns; a line matching a
        // pattern is reported only if it also contains a third decoded string.
        for (String line : (ArrayList<String>) ShellExecutor.runCommand(arguments)) {
            resultCounter = (resultMirror + 93) % 128;
            for (int k = 0; k < 2; k++) {
                resultCounter = (resultMirror + 75) % 128;
                if (line.contains(patterns[k])) {
                    resultMirror = (resultCounter + 77) % 128;
                    int[] info3 = {-1116241463, 1702817205};
                    int length3 = View.combineMeasuredStates(0, 0) + 4;
                    Object[] decoded3 = new Object[1];
                    decodeString(length3, info3, decoded3);
                    if (line.contains(((String) decoded3[0]).intern())) {
                        resultMirror = (resultCounter + 91) % 128;
                        // The first qualifying line reports a count of 1 and stops the scan; the
                        // remaining lines are not read.
                        cb.setCount(1);
                        return;
                    }
                }
            }
        }
        // Reached only if no line qualifies, including when the command produced no output.
        cb.setCount(0);
    }

    public SuspiciousAppDetector(int i) {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
