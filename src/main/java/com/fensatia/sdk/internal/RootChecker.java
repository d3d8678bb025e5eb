/*
 * Reports a 0 or 1 count to a ResultCallback. onResult sets 1 when the app has the debuggable
 * flag, or when fileHasFlaggedEntry finds a line with a positive value. fileHasFlaggedEntry opens
 * a file whose path comes from decrypt and passes each line to parseSuffixValue, which checks the
 * line against decoded strings and parses the number that follows them. decrypt and decodeBytes
 * build strings from the static key material set in the static initializer, with decrypt's
 * per-character steps resolved by reflection. The static opState/opStateAlt counters are updated
 * along the way.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class RootChecker implements ResultListener {

    /**
     * keyHigh, keyLow and keyChar are each XORed with the same 64-bit constant and mixed into
     * every character decrypt outputs; initKeys assigns them.
     */
    public static long keyHigh;
    public static int keyLow;
    public static char keyChar;
    /**
     * Byte table that decodeBytes subtracts from and that decrypt indexes when decoding method
     * names; initEmptyKey replaces the null during class initialization.
     */
    public static byte[] key = null;
    public static int opState;
    public static int opStateAlt;
    public final Context context;

    static {
        // initEmptyKey must run before anything reads key, and initKeys before decrypt uses the
        // three key parts, so this order has to hold before the first decrypt call below.
        initEmptyKey();
        opState = 0;
        opStateAlt = 1;
        initKeys();
        // mask and offset come from Android view calls made with zero arguments; the decoded
        // string is interned and not kept.
        char mask = (char) View.getDefaultSize(0, 0);
        int offset = 1650496154 - View.resolveSizeAndState(0, 0, 0);
        Object[] decoded = new Object[1];
        decrypt("", "", mask, offset, decoded);
        ((String) decoded[0]).intern();
        int state = opState + 87;
        opStateAlt = state % 128;
        if (state % 2 == 0) {
            int fault = 25 / 0;
        }
    }

    public RootChecker(final Context ctx) {
        this.context = ctx;
    }

    // Decodes a string; the key schedule steps are resolved by reflection and cached.
    public static void decrypt(String encoded, String seed, char mask, int offset, Object[] out) {
        try {
            // The output has one character per character of encoded, and each step reads the seed
            // copy at position index % 4.
            char[] seedChars = seed.toCharArray();
            char[] tableChars = "".toCharArray();
            char[] input = encoded.toCharArray();
            DecryptState state = new DecryptState();
            int seedLength = seedChars.length;
            char[] keys = new char[seedLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(seedChars, 0, keys, 0, seedLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // Only the first seed character and the third table character take the caller's mask
            // and offset, so the same strings decode differently under different mask/offset
            // pairs.
            keys[0] ^= mask;
            table[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                try {
                    Object[] firstArgs = new Object[]{state};
                    // Each reflective step is looked up in the shared ReflectionCache.methods map
                    // by an integer id. On a miss, its owner class is loaded, its name is decoded
                    // from key bytes with decodeBytes, and the Method is stored, so later
                    // characters and later calls skip the lookup.
                    HashMap methods = ReflectionCache.methods;
                    Object firstIndexMethod = methods.get(-795472918);
                    byte[] key = RootChecker.key;
                    if (firstIndexMethod == null) {
                        int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 2675;
                        Class owner = (Class) ReflectionCache.loadClass((char) (59524 - Drawable.resolveOpacity(0, 0)), classId,
                                44 - Drawable.resolveOpacity(0, 0));
                        byte first = (byte) key[0];
                        byte third = (byte) key[2];
                        Object[] name = new Object[1];
                        decodeBytes(first, third, first, name);
                        firstIndexMethod = owner.getMethod((String) name[0], Object.class);
                        methods.put(-795472918, firstIndexMethod);
                    }
                    // The first two steps each take the DecryptState and return an index:
                    // firstIndex selects a table character and secondIndex a key slot.
                    int firstIndex = (Integer) ((Method) firstIndexMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondIndexMethod = methods.get(1882239556);
                    if (secondIndexMethod == null) {
                        int classId = ImageFormat.getBitsPerPixel(0) + 2476;
                        Class owner = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0), classId,
                                (android.os.Process.myPid() >> 22) + 44);
                        byte first = (byte) key[0];
                        byte repeated = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, repeated, (byte) repeated, name);
                        secondIndexMethod = owner.getMethod((String) name[0], Object.class);
                        methods.put(1882239556, secondIndexMethod);
                    }
                    int secondIndex = (Integer) ((Method) secondIndexMethod).invoke(null, secondArgs);
                    int product = keys[state.index % 4] * 32718;
                    char tableValue = table[firstIndex];
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) tableValue;
                    stepArgs[1] = product;
                    stepArgs[0] = state;
                    Object stepMethod = methods.get(965053932);
                    if (stepMethod == null) {
                        int classId = -16774697 - Color.rgb(0, 0, 0);
                        Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration() >> 16), classId,
                                TextUtils.indexOf("", '0') + 45);
                        byte first = (byte) key[0];
                        Object[] name = new Object[1];
                        decodeBytes(first, (byte) (first + 2), first, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        stepMethod = owner.getMethod(methodName, types);
                        methods.put(965053932, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    // The three-argument step just invoked has its return value ignored; only
                    // state, as passed to it, can carry its effect forward.
                    int mixed = keys[secondIndex] * 32718;
                    char tableEntry = table[firstIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) tableEntry;
                    mixArgs[0] = mixed;
                    Object mixMethod = methods.get(2138630062);
                    if (mixMethod == null) {
                        int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 305;
                        char classKey = (char) TextUtils.getOffsetAfter("", 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(classKey, classId,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        mixMethod = owner.getMethod("", types);
                        methods.put(2138630062, mixMethod);
                    }
                    char mixedValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    // mixedValue overwrites the table slot and state.value overwrites the key slot
                    // at secondIndex, so every character changes the key and table used for the
                    // next one.
                    table[secondIndex] = mixedValue;
                    char current = keys[secondIndex] = state.value;
                    int position = state.index;
                    // The result is the updated key character XOR the input character XOR the
                    // three unmasked key parts, truncated to a 16-bit char.
                    output[position] = (char) (int) (current ^ input[position] ^ (keyHigh ^ 0x2949be32c160bfbbL)
                            ^ (int) (keyLow ^ 0x2949be32c160bfbbL) ^ (char) (int) (keyChar ^ 0x2949be32c160bfbbL));
                    state.index = position + 1;
                } catch (Throwable failure) {
                    // unwrap reflective invocation failures
                    Throwable cause = failure.getCause();
                    // Method.invoke wraps a step's exception in InvocationTargetException, so the
                    // cause is thrown instead when one is present.
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, including a checked one, leave decrypt without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces a string of length*3+1 bytes. The first byte is start*2+109, and each later byte
     * subtracts the next key byte, starting at index 5-offset*2; for example, offset 1 starts at
     * index 3. With length 0, the single byte is returned without reading key.
     */
    public static void decodeBytes(short length, short start, byte offset, Object[] out) {
        int keyIndex = 5 - offset * 2;
        int value = start * 2 + 109;
        int last = length * 3;
        byte[] result = new byte[last + 1];
        byte[] key = RootChecker.key;
        int position;
        if (key == null) {
            int next = keyIndex;
            next++;
            value += -keyIndex;
            keyIndex = next;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The hibyte constructor with 0 makes each char the unsigned value of its byte,
                // from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = key[keyIndex];
            keyIndex++;
            value += -step;
            position = nextPosition;
        }
    }

    public static void initKeys() {
        keyHigh = 6058289119798199366L;
        keyLow = -1050624069;
        keyChar = '\ubfbb';
    }

    // Reads the marker file line by line; true once a line carries a positive value.
    public static boolean fileHasFlaggedEntry() {
        // An exception while decoding the path or opening the file, including a missing file,
        // returns false.
        BufferedReader reader;
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char mask = (char) (28351 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 532037650;
            Object[] decoded = new Object[1];
            decrypt("", "", mask, offset, decoded);
            String path = ((String) decoded[0]).intern();
            // Sentry's file-instrumentation factory wraps the stream opened on the decoded path.
            FileInputStream stream = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(path), path);
            InputStreamReader streamReader = new InputStreamReader(stream);
            reader = new BufferedReader(streamReader, 1000);
        } catch (Exception ex) {
            return false;
        }
        try {
            while (true) {
                String line;
                int parsed = 0;
                try {
                    line = reader.readLine();
                    if (line != null) {
                        int state = opStateAlt + 9;
                        opState = state % 128;
                        if (state % 2 != 0) {
                            parseSuffixValue(line);
                            throw null;
                        }
                        parsed = parseSuffixValue(line);
                    }
                } catch (Throwable failure) {
                    // A failure while reading or parsing closes the reader, attaches any close
                    // error as suppressed, and rethrows. The outer handler turns Exceptions into
                    // false, while Errors still propagate.
                    try {
                        reader.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                if (line == null) {
                    reader.close();
                    opState = (opStateAlt + 51) % 128;
                    return false;
                }
                // Zero or negative values let the loop read the next line; the first positive
                // value closes the reader and returns true.
                if (parsed > 0) {
                    reader.close();
                    return true;
                }
            }
        } catch (Exception ex) {
            return false;
        }
    }

    public static void initEmptyKey() {
        key = new byte[] {};
    }

    /**
     * Returns 0 unless three conditions hold: the line is longer than one decoded string, it
     * starts case-insensitively with another decoded string, and the text after that prefix's
     * length plus one more character, once trimmed, parses with Integer.decode. For example, a
     * suffix "= 0x10" skips "=", trims to "0x10" and returns 16.
     */
    public static int parseSuffixValue(String value) {
        try {
            int length = value.length();
            float pointLength = PointF.length(0.0F, 0.0F);
            char mask = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int offset = 1650496154 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] decoded = new Object[1];
            decrypt("", "", mask, offset, decoded);
            // Lines that are too short return before substring is reached. Only
            // NumberFormatException is caught in this method, so a StringIndexOutOfBoundsException
            // from a later substring propagates to fileHasFlaggedEntry, which then returns false.
            if (length <= ((String) decoded[0]).intern().length()) {
                return 0;
            }
        } catch (NumberFormatException ex) {
            return 0;
        }
        opState = (opStateAlt + 57) % 128;
        try {
            char mask = (char) Color.alpha(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 1650496154 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decrypt("", "", mask, offset, decoded);
            String prefix = value.substring(0, ((String) decoded[0]).intern().length());
            char expectedMask = (char) View.resolveSize(0, 0);
            int expectedOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1650496154;
            Object[] expected = new Object[1];
            decrypt("", "", expectedMask, expectedOffset, expected);
            if (!prefix.equalsIgnoreCase(((String) expected[0]).intern())) {
                return 0;
            }
        } catch (NumberFormatException ex) {
            return 0;
        }
        opState = (opStateAlt + 41) % 128;
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char mask = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 1650496154;
            Object[] decoded = new Object[1];
            decrypt("", "", mask, offset, decoded);
            // Integer.decode accepts decimal, 0x or # hex, and leading-zero octal, with an
            // optional sign.
            return Integer.decode(value.substring(((String) decoded[0]).intern().length() + 1).trim()).intValue();
        } catch (NumberFormatException ex) {
            // not a number: treated as zero
        }
        return 0;
    }

    /**
     * Flag 0x2 is ApplicationInfo.FLAG_DEBUGGABLE. When it is clear, the file scan decides: false
     * sets count 0 and returns, and true falls through to set count 1.
     */
    @Override
    public final void onResult(final ResultCallback requestTracker) {
        // debuggable builds are always reported as flagged
        if ((this.context.getApplicationContext().getApplicationInfo().flags & 0x2) != 0x0) {
            opState = (opStateAlt + 31) % 128;
        } else {
            int state = (opStateAlt = (opState + 1) % 128) + 51;
            opState = state % 128;
            if (state % 2 != 0) {
                fileHasFlaggedEntry();
                throw null;
            }
            if (!fileHasFlaggedEntry()) {
                requestTracker.setCount(0);
                return;
            }
        }
        requestTracker.setCount(1);
        int state = opState + 113;
        opStateAlt = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as it is; the RuntimeException return
     * type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
