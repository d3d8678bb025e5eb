/*
 * Checks Build.TAGS for a marker string and reports 1 or 0 through the callback passed to
 * onResult. decodeString produces the marker at run time from a slice of encodedChars. It uses
 * helper methods looked up through ReflectionCache and cached by integer key in
 * ReflectionCache.cache. One helper's name is itself built by decodeChars from decodeTable.
 * Several numeric arguments come from Android framework calls with constant inputs.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class RootDetector implements ResultListener {
    /**
     * Byte table read by decodeChars; null until initDecodeTable runs in the static initializer.
     */
    public static byte[] decodeTable = null;
    /**
     * Its low three bits feed decodeChars when the first helper's name is built.
     */
    public static int decodeSeed;
    public static final int branchFlag;
    /**
     * Source characters; decodeString reads length of them starting at offset.
     */
    public static final char[] encodedChars;
    /**
     * Passed to the second helper together with the position, value and key.
     */
    public static final long seedValue;

    static {
        // initDecodeTable must run here, before any decoding, because decodeChars reads
        // decodeTable and decodeSeed.
        decodeSeed = 0;
        initDecodeTable();
        branchFlag = 1;
        encodedChars = new char[]{'\u20e0', '\ud39a', '\uc631', '\ufaa1', '\ued15', '\ue1e8', '\u9473', '\u8700', '\ubbbf'};
        seedValue = -9077907305498673462L;
    }

    public RootDetector() {}

    // Decodes a slice of encodedChars through helper methods that are resolved by reflection and cached.
    public static void decodeString(char key, int length, int offset, Object[] out) {
        // Works in two passes. The first turns each encoded char into a long through two helpers.
        // The second narrows each long to a char and puts the resulting String into out[0]. Both
        // loops end only when state.index reaches length, and only helper x receives state, so
        // progress depends on x advancing the index.
        try {
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = ReflectionCache.cache;
                            // Method objects are cached under fixed integer keys, so each helper
                            // is looked up reflectively only on first use.
                            Object method = cache.get(-376753282);
                            if (method == null) {
                                int position = TextUtils.getCapsMode("", 0, 0) + 210;
                                method = ((Class) ReflectionCache.lookup((char) (ViewConfiguration.getPressedStateDuration() >> 16), position,
                                        Color.alpha(0) + 52)).getMethod("x", Object.class, Object.class);
                                cache.put(-376753282, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                char encoded = encodedChars[offset + index];
                HashMap cache;
                Long value;
                try {
                    // The first helper receives the encoded char as an int and returns a Long.
                    Object[] args = {(int) encoded};
                    cache = ReflectionCache.cache;
                    Object method = cache.get(-1915354965);
                    if (method == null) {
                        int position = Color.argb(0, 0, 0, 0) + 606;
                        char lookupKey = (char) (24232 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) ReflectionCache.lookup(lookupKey, position,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 53);
                        // This helper's name comes from decodeChars, seeded with decodeSeed's low
                        // three bits and the two values below them.
                        byte first = (byte) (RootDetector.decodeSeed & 7);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeChars(first, second, (byte) (second - 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        cache.put(-1915354965, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long position = state.index;
                long seed = RootDetector.seedValue;
                long longValue;
                try {
                    // Arguments go in the order value, position, seedValue, key, matching the
                    // long, long, long, int signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = value;
                    Object method = cache.get(-41305963);
                    if (method == null) {
                        int methodPosition = 3038 - ExpandableListView.getPackedPositionChild(0L);
                        Class owner = (Class) ReflectionCache.lookup((char) (63275 - Color.blue(0)), methodPosition,
                                37 - ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeChars(first, second, (byte) (second - 1), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = owner.getMethod(methodName, types);
                        cache.put(-41305963, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The result is stored at the loop's own index, captured before x runs, so x
                // moving state.index cannot misplace it.
                decoded[index] = longValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-376753282);
                    if (method == null) {
                        int methodPosition = View.resolveSizeAndState(0, 0, 0) + 210;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.lookup((char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1), methodPosition,
                                52 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("x", Object.class, Object.class);
                        cache.put(-376753282, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Moves on only after x succeeds; any failure saves the throwable and leaves
                    // the loop.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present and otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a short string from decodeTable, used as a reflective method name.
    public static void decodeChars(short base, short span, short start, Object[] out) {
        // The output holds 1 - 2*span bytes, so span must be zero or negative; for example, span
        // -1 gives three bytes. Each further byte subtracts the next table byte from the running
        // value, and the first table byte read is at start + 5.
        int index = start + 4;
        int doubled = span * 2;
        int value = base * 2 + 117;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] table = RootDetector.decodeTable;
        int position;
        if (table == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int) constructor with high byte 0 turns each byte
                // into a char with a zero upper byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -table[index] + value;
        }
    }

    /**
     * Sets the table and decodeSeed together; both must be set before decodeChars runs.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{97, -97, 38, -12};
        decodeSeed = 113;
    }

    // Reports 1 when Build.TAGS contains the decoded marker, otherwise 0.
    @Override
    public final void onResult(ResultCallback flagCallback) {
        String str = Build.TAGS;
        int flag = RootDetector.branchFlag;
        // A null TAGS skips decoding and reports 0.
        if (str != null) {
            // branchFlag is always 1, and (1 + 17) % 2 is 0, so the else branch is the one taken.
            if ((flag + 17) % 2 != 0) {
                char key = (char) (27732 / ImageFormat.getBitsPerPixel(1));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = 44 << (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int offset = -1 - ExpandableListView.getPackedPositionChild(1L);
                Object[] objArr = new Object[1];
                decodeString(key, length, offset, objArr);
                if (str.contains(((String) objArr[0]).intern())) {
                    flagCallback.setCount(1);
                    return;
                }
            } else {
                // The key, length and offset come from framework calls. Length is 8 plus the sign
                // of the scroll friction, and offset is -1 minus getPackedPositionChild(0).
                char key = (char) (ImageFormat.getBitsPerPixel(0) + 11574);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8;
                int offset = -1 - ExpandableListView.getPackedPositionChild(0L);
                Object[] objArr2 = new Object[1];
                decodeString(key, length, offset, objArr2);
                // contains compares content, so interning the decoded marker does not change the
                // result.
                if (str.contains(((String) objArr2[0]).intern())) {
                    flagCallback.setCount(1);
                    return;
                }
            }
        }
        // 0 is reported whenever TAGS is null or lacks the marker.
        flagCallback.setCount(0);
        flag += 105;
        if (flag % 2 != 0) {
            throw null;
        }
    }

    public RootDetector(int i) {}

    /**
     * The unchecked generic cast lets decodeString rethrow any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
