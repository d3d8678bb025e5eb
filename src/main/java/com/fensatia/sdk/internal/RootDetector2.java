/*
 * Checks for a file and probes a shell command, then reports 0 or 1 to a ResultCallback through
 * setCount; the path and command strings are built at run time. decodeString makes each string
 * from the static encodedChars table: it remaps every char through a method found by reflection,
 * takes a slice, combines each char with its predecessor under a byte mask, then rotates the
 * slice, may reverse it and may shift it. decodeName builds the names of those reflective methods
 * from nameTable as running sums. Methods found are stored in ReflectionCache.methodCache under
 * fixed int keys and reused on later calls.
 */
package com.fensatia.sdk.internal;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class RootDetector2 implements ResultListener {
    /**
     * Byte table that decodeName reads as a sequence of deltas; detectHooks replaces it during
     * class initialization.
     */
    public static byte[] nameTable = null;
    public static int flowCounter;
    public static int flowStep;
    /**
     * Fixed at 1, so in onResult (BRANCH_SEED + 37) % 2 is 38 % 2 = 0 and the second branch there
     * is the one taken.
     */
    public static final int BRANCH_SEED;
    /**
     * Source characters for decodeString; each char is remapped by reflection before a slice of
     * the result is used.
     */
    public static final char[] encodedChars;

    static {
        // Runs before the other assignments, so nameTable is set by the time this block finishes.
        detectHooks();
        flowCounter = 0;
        flowStep = 1;
        BRANCH_SEED = 1;
        encodedChars = new char[]{};
    }

    public RootDetector2() {
    }

    /**
     * The int argument is ignored; the class has no instance state for either constructor to set.
     */
    public RootDetector2(int i) {
    }

    // Decodes a protected string from the encoded character table; the result is written to out[0].
    public static void decodeString(String str, boolean reverse, int[] params, Object[] out) {
        // params holds offset, length, shift and rotation in that order; offset + length must lie
        // within the char table, or the slice below throws IndexOutOfBoundsException.
        try {
            flowCounter = (flowStep + 63) % 128;
            // Each byte of str is a per-position flag for the mixing loop, so it needs at least
            // length bytes.
            byte[] mask = str.getBytes("");
            // cursor.getChallenge is the mixing loop's index, and the reverse and shift loops also
            // write it.
            getSettings cursor = new getSettings();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            // Any reflective failure leaves this block with the throwable in failure; normal
            // completion writes out[0] and returns inside the block.
            decode: {
                if (chars != null) {
                    flowStep = (flowCounter + 19) % 128;
                    int count = chars.length;
                    char[] converted = new char[count];
                    for (int i = 0; i < count; i++) {
                        char value = chars[i];
                        char result;
                        try {
                            Object[] args = {(int) value};
                            HashMap cache = ReflectionCache.methodCache;
                            // Lookups are cached under fixed keys in the shared methodCache, so
                            // class resolution and name decoding below run only on a miss for that
                            // key.
                            Object method = cache.get(-369641675);
                            if (method == null) {
                                int classIndex = 2190 - (android.os.Process.myPid() >> 22);
                                Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                        classIndex, 47 - TextUtils.lastIndexOf("", '0', 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                // Invoked with a null target, so the method is static; it takes
                                // one int and returns a Character that replaces the table char.
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-369641675, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        converted[i] = result;
                    }
                    // The remapped copy replaces only the local reference; encodedChars is
                    // unchanged, so every call remaps again.
                    chars = converted;
                }
                char[] buffer = new char[length];
                System.arraycopy(chars, offset, buffer, 0, length);
                if (mask != null) {
                    char[] mixed = new char[length];
                    cursor.getChallenge = 0;
                    char previous = '\0';
                    while (true) {
                        // The index is read from cursor on each round; nothing in this loop writes
                        // it except the reflective call after the branch.
                        int index = cursor.getChallenge;
                        if (index >= length) {
                            buffer = mixed;
                            break;
                        }
                        // A mask byte of 1 and any other value select two different two-int
                        // methods; both receive the current char and the previously produced char,
                        // so each output depends on the one before it.
                        if (mask[index] == 1) {
                            int step = flowStep + 11;
                            flowCounter = step % 128;
                            if (step % 2 != 0) {
                                char current = buffer[index];
                                char result;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(858675180);
                                    if (method == null) {
                                        int classIndex = 1834 - View.combineMeasuredStates(0, 0);
                                        Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                classIndex, 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeName(zero, (byte) (zero + 2), zero, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        cache.put(858675180, method);
                                    }
                                    result = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                mixed[index] = result;
                                int trap = 61 / 0;
                            } else {
                                char current = buffer[index];
                                char result;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(858675180);
                                    if (method == null) {
                                        int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 1834;
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.resolveClass((char) (fraction > 0.0F ? 1
                                                : fraction == 0.0F ? 0 : -1), classIndex,
                                                TextUtils.getOffsetBefore("", 0) + 45);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeName(zero, (byte) (zero + 2), zero, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        cache.put(858675180, method);
                                    }
                                    result = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                mixed[index] = result;
                            }
                        } else {
                            char current = buffer[index];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(1351614443);
                                if (method == null) {
                                    int classIndex = View.MeasureSpec.getSize(0) + 1513;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectionCache.resolveClass((char) (1
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), classIndex,
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 42);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, (byte) (zero + 3), zero, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    cache.put(1351614443, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mixed[index] = result;
                        }
                        // The produced char, not the input char, feeds the next position; the
                        // first position is combined with '\0'.
                        previous = mixed[cursor.getChallenge];
                        try {
                            // This call gets cursor as both arguments and is the only step in the
                            // loop that can move getChallenge toward length, which the loop needs
                            // in order to end.
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1043126453);
                            if (method == null) {
                                int classIndex = TextUtils.getCapsMode("", 0, 0) + 501;
                                Class type = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 33364),
                                        classIndex, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 6), zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1043126453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation: with length 5, rotation 2 and buffer "abcde", split is
                // 3, "ab" moves to the end and "cde" to the front, giving "cdeab"; a rotation
                // above length makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(buffer, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, buffer, split, rotation);
                    System.arraycopy(copy, rotation, buffer, 0, split);
                }
                // Reverses into a new array, so "abc" becomes "cba"; afterwards
                // cursor.getChallenge equals length.
                if (reverse) {
                    flowCounter = (flowStep + 77) % 128;
                    char[] reversed = new char[length];
                    int index = 0;
                    while (true) {
                        cursor.getChallenge = index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = buffer[length - index - 1];
                        index++;
                    }
                    buffer = reversed;
                }
                // On the path that advances index, each char is lowered by params[2], the same
                // value as shift, so 'd' with shift 3 becomes 'a'; char arithmetic wraps below
                // zero.
                if (shift > 0) {
                    flowStep = (flowCounter + 63) % 128;
                    int index = 0;
                    while (true) {
                        cursor.getChallenge = index;
                        if (index >= length) {
                            break;
                        }
                        int step = flowCounter + 111;
                        flowStep = step % 128;
                        if (step % 2 == 0) {
                            buffer[index] += params[2];
                            index /= 0;
                            continue;
                        }
                        buffer[index] -= params[2];
                        index++;
                    }
                }
                out[0] = new String(buffer);
                return;
            }
            // Reflection wraps an exception thrown by the target method in
            // InvocationTargetException, so the cause is rethrown when there is one and the
            // wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from the byte table; the result is written to out[0].
    public static void decodeName(byte start, byte base, short count, Object[] out) {
        // The first byte is base + 112; each later byte adds the next table entry, so the name is
        // a running sum over count * 3 entries starting at index start * 3 + 4.
        int value = base + 112;
        int last = count * 3;
        int position = start * 3 + 4;
        // The name has count * 3 + 1 bytes, so count 0 yields one byte and reads no table entry.
        byte[] bytes = new byte[last + 1];
        byte[] table = RootDetector2.nameTable;
        int index = -1;
        // With a null table, the start position moves on by one and the first value gains count *
        // 3.
        if (table == null) {
            position++;
            value += last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its
                // unsigned value, so every value lands in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Bytes are signed, so an entry can lower the running value as well as raise it.
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    public static void detectHooks() {
        // Installs an empty table; running from the static initializer means nameTable is no
        // longer null once the class is ready.
        nameTable = new byte[]{};
    }

    @Override // com.fensatia.sdk.internal.ResultListener
    public final void onResult(ResultCallback requestTracker) {
        // Each decodeString call builds one string and returns it through a one-element out array;
        // intern returns the canonical instance.
        int[] params = {};
        String[] paths = new String[1];
        Object[] out = new Object[1];
        decodeString("", true, params, out);
        paths[0] = ((String) out[0]).intern();
        int[] fileParams = {};
        Object[] fileOut = new Object[1];
        decodeString("", false, fileParams, fileOut);
        String filePath = ((String) fileOut[0]).intern();
        // A missing file sets the count to 0 first, but the command probe below still runs and can
        // overwrite it with 1.
        if (!new File(filePath).exists()) {
            requestTracker.setCount(0);
        }
        // The body runs once; continue means the probe found nothing, and control falls through to
        // a final count of 0.
        for (int i = 0; i <= 0; i++) {
            if ((BRANCH_SEED + 37) % 2 != 0) {
                String path = paths[1];
                String[] command = new String[5];
                int[] commandParams = {};
                Object[] commandOut = new Object[1];
                decodeString("", true, commandParams, commandOut);
                command[1] = ((String) commandOut[0]).intern();
                command[1] = path;
                if (ShellExecutor.runCommand(command).isEmpty()) {
                    continue;
                }
            } else {
                // Taken branch: a two-element command made of a decoded name followed by the first
                // decoded path.
                String[] command = new String[2];
                String path = paths[0];
                int[] commandParams = {};
                Object[] commandOut = new Object[1];
                decodeString("", false, commandParams, commandOut);
                command[0] = ((String) commandOut[0]).intern();
                command[1] = path;
                // An empty result from runCommand counts as not found; any output sets the count
                // to 1 and returns.
                if (ShellExecutor.runCommand(command).isEmpty()) {
                    continue;
                }
            }
            requestTracker.setCount(1);
            return;
        }
        requestTracker.setCount(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
