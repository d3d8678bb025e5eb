/*
 * Decodes six strings from an embedded character table and, treating each as a file path, reports
 * through the result callback whether any of them exists on the device. onResult drives the work:
 * it calls decodeString once per path, and decodeString passes each table character through
 * methods looked up by reflection. Those Method objects are cached in ReflectionCache.methodCache
 * under fixed integer keys. decodeName builds the reflective method names from the nameData byte
 * table, which the static block fills through initNameData before any lookup can run. Static
 * counters kept between 0 and 127 are updated on every step and shared by all calls.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * All state is static, so both constructors do nothing and any instance behaves the same.
 */
public final class RootDetector3 implements ResultListener {

    /**
     * Table of signed deltas that decodeName adds up, one per output byte, to build reflective
     * method names.
     */
    public static byte[] nameData = null;
    /**
     * branchState and branchSeed feed each other inside decodeString's loop: branchState becomes
     * (branchSeed + 67) mod 128 and branchSeed becomes (branchState + 27) mod 128. The parity of
     * branchSeed + 67 picks which indexing branch runs, and the values carry over between calls.
     */
    public static int branchState;
    public static int branchSeed;
    /**
     * checkState and checkSeed are stepped the same way, mod 128, while onResult scans its paths.
     */
    public static int checkState;
    public static int checkSeed;
    /**
     * Character table decodeString reads, one character per output character, starting at the
     * caller's offset.
     */
    public static final char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the second reflective call for every character
     * decoded.
     */
    public static final long decodeKey;

    static {
        // Runs first in the static block, so nameData is set before decodeString or decodeName can
        // read it.
        initNameData();
        branchState = 0;
        branchSeed = 1;
        checkState = 0;
        checkSeed = 1;
        encodedChars = new char[]{};
        decodeKey = -2059226175136935160L;
    }

    public RootDetector3() {
    }

    // Decodes length chars of encodedChars, starting at offset, into out[0].
    public static void decodeString(char key, int length, int offset, Object[] out) {
        // Any failing reflective call stores its Throwable in error and breaks out; the code after
        // the loop unwraps it and the outer catch rethrows it unchecked.
        try {
            // Shared loop index; nothing in this method but the reflective call that receives
            // counter changes counter.index, so both loops advance only through that call.
            MREField counter = new MREField();
            // One decoded number per output character; a length of zero skips both loops and
            // yields an empty string.
            long[] values = new long[length];
            counter.index = 0;
            Throwable error;
            while (true) {
                int index = counter.index;
                if (index < length) {
                    // Worked example from the initial branchSeed 1: state is 68, branchState 68
                    // and parity 0, so the offset + index branch reads the character, and
                    // branchSeed then becomes 95.
                    int state = branchSeed + 67;
                    branchState = state % 128;
                    int parity = state % 2;
                    if (parity != 0) {
                        char encoded = encodedChars[offset << index];
                        HashMap cache;
                        Long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            cache = ReflectionCache.methodCache;
                            // Both branches use the same cache keys, so a method resolved in one
                            // branch or in an earlier decodeString call serves every later lookup.
                            Object method = cache.get(-1915354965);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // The class is loaded and the method resolved only on a cache
                                // miss; the loadClass arguments are derived from platform calls,
                                // and decodeName supplies the method name.
                                int classOffset = 607 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24232);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                        54 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (one - 1), one, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(-1915354965, method);
                            }
                            // Invoked with a null receiver, so the resolved method is static; it
                            // turns the table character into a Long that feeds the next call.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        long position = counter.index;
                        long decodedValue;
                        try {
                            // Arguments in order: the first call's Long, this character's
                            // position, decodeKey and the caller's key, matching the long, long,
                            // long, int parameter types looked up below.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = decodeKey;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = cache.get(-41305963);
                            if (method == null) {
                                int classOffset = 3039 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Class owner = (Class) ReflectionCache.loadClass((char) (63275 - TextUtils.indexOf("", "")), classOffset,
                                        TextUtils.getCapsMode("", 0, 0) + 37);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) same, same, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(-41305963, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        // The returned Long is unboxed and kept as the decoded value for this
                        // position.
                        values[index] = decodedValue;
                        try {
                            Object[] args = new Object[2];
                            // The same counter is passed as both arguments; this is the call the
                            // loop relies on to move counter.index forward.
                            args[1] = counter;
                            args[0] = counter;
                            Object method = cache.get(-376753282);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 210;
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), classOffset,
                                        Drawable.resolveOpacity(0, 0) + 52)).getMethod("", Object.class, Object.class);
                                cache.put(-376753282, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    } else {
                        // Chosen when branchSeed + 67 is even; the table is indexed linearly from
                        // offset, one character per position.
                        char encoded = encodedChars[offset + index];
                        HashMap cache;
                        Long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            cache = ReflectionCache.methodCache;
                            // Same key as the other branch, so a method cached there is reused
                            // here without reloading the class.
                            Object method = cache.get(-1915354965);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 606;
                                Class owner = (Class) ReflectionCache.loadClass((char) (24232 - ExpandableListView.getPackedPositionGroup(0L)),
                                        classOffset, 52 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (one - 1), one, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(-1915354965, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        long position = counter.index;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = decodeKey;
                            args[1] = position;
                            args[0] = mixed;
                            // Shares its cache key with the matching lookup in the other branch;
                            // only the class-loading arithmetic differs.
                            Object method = cache.get(-41305963);
                            if (method == null) {
                                int classOffset = 3038 - TextUtils.lastIndexOf("", '0', 0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (63275 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        classOffset, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) same, same, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(-41305963, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        values[index] = decodedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = cache.get(-376753282);
                            if (method == null) {
                                int classOffset = TextUtils.getTrimmedLength("") + 210;
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0), classOffset,
                                        ExpandableListView.getPackedPositionType(0L) + 52))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-376753282, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Recomputed after each character so that the next iteration's parity depends
                    // on this one.
                    branchSeed = (branchState + 27) % 128;
                    continue;
                }
                // Second pass: each long is narrowed to a char, keeping its low 16 bits, and
                // counter advances through the same reflective call.
                char[] chars = new char[length];
                // Reset so that the second pass walks values from position zero.
                counter.index = 0;
                while (true) {
                    int charIndex = counter.index;
                    if (charIndex >= length) {
                        // The result is handed back through out[0] rather than a return value.
                        out[0] = new String(chars);
                        return;
                    }
                    chars[charIndex] = (char) (int) values[charIndex];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-376753282);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 210;
                            char classKey = (char) TextUtils.getTrimmedLength("");
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 52))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-376753282, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present; otherwise the Throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // rethrow$ lets a checked Throwable escape even though this method declares no checked
            // exceptions.
            throw rethrow$(t);
        }
    }

    // Builds a reflection member name from nameData into out[0].
    public static void decodeName(byte start, byte count, short seed, Object[] out) {
        // Output byte i is seed*2 + 117 plus the first i deltas read from nameData starting at
        // index 4 - start*3, and count*4 + 1 bytes are produced. For example, with start 0 and
        // count 2, bytes[0] is seed*2 + 117 and bytes 1 to 8 each add the next of data[4] through
        // data[11].
        int value = seed * 2 + 117;
        int dataIndex = 4 - start * 3;
        int lastIndex = count * 4;
        byte[] bytes = new byte[lastIndex + 1];
        byte[] data = nameData;
        int index;
        // With no table, the running value restarts at dataIndex + lastIndex and reading begins
        // one index further on.
        if (data == null) {
            int nextDataIndex = dataIndex;
            index = 0;
            nextDataIndex++;
            value = dataIndex + lastIndex;
            dataIndex = nextDataIndex;
        } else {
            index = 0;
        }
        while (true) {
            // The cast keeps only the low eight bits, so running sums outside the byte range wrap.
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // String(byte[], int) uses each byte as the low eight bits of a char whose high
                // byte is the given 0, so every char lies between 0 and 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[dataIndex];
            dataIndex++;
            value += delta;
        }
    }

    /**
     * Called from the static block; replaces nameData each time it runs.
     */
    public static void initNameData() {
        nameData = new byte[]{};
    }

    // Reports 1 when any of the decoded paths exists, otherwise 0.
    @Override
    public final void onResult(ResultCallback resultCallback) {
        // Each path gets its key, length and offset from a fixed constant adjusted by a platform
        // call. The six decoded strings are interned and stored in order in paths.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key0 = (char) (22893 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int length0 = 24 - TextUtils.indexOf("", '0', 0);
        int offset0 = ViewConfiguration.getScrollBarSize() >> 8;
        String[] paths = new String[6];
        Object[] decoded0 = new Object[1];
        decodeString(key0, length0, offset0, decoded0);
        paths[0] = ((String) decoded0[0]).intern();
        char key1 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17785);
        int length1 = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int offset1 = Color.red(0) + 25;
        Object[] decoded1 = new Object[1];
        decodeString(key1, length1, offset1, decoded1);
        paths[1] = ((String) decoded1[0]).intern();
        char key2 = (char) Color.argb(0, 0, 0, 0);
        int length2 = 32 - (android.os.Process.myTid() >> 22);
        int offset2 = 44 - Color.red(0);
        Object[] decoded2 = new Object[1];
        decodeString(key2, length2, offset2, decoded2);
        paths[2] = ((String) decoded2[0]).intern();
        char key3 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int length3 = (ViewConfiguration.getTouchSlop() >> 8) + 32;
        int offset3 = 76 - TextUtils.getCapsMode("", 0, 0);
        Object[] decoded3 = new Object[1];
        decodeString(key3, length3, offset3, decoded3);
        paths[3] = ((String) decoded3[0]).intern();
        char key4 = (char) KeyEvent.getDeadChar(0, 0);
        int length4 = View.resolveSize(0, 0) + 34;
        int offset4 = 107 - ImageFormat.getBitsPerPixel(0);
        Object[] decoded4 = new Object[1];
        decodeString(key4, length4, offset4, decoded4);
        paths[4] = ((String) decoded4[0]).intern();
        char key5 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int length5 = TextUtils.getCapsMode("", 0, 0) + 31;
        int offset5 = 142 - KeyEvent.getDeadChar(0, 0);
        Object[] decoded5 = new Object[1];
        decodeString(key5, length5, offset5, decoded5);
        paths[5] = ((String) decoded5[0]).intern();
        int pathIndex = 0;
        // Paths are checked in order and the scan stops at the first one that exists, so later
        // paths are not checked after a hit.
        while (pathIndex < 6) {
            String path = paths[pathIndex];
            if (!new File(path).exists()) {
                pathIndex++;
                // Advanced once for each missing path, keeping checkState between 0 and 127.
                checkState = (checkSeed + 89) % 128;
                continue;
            }
            int state = checkState + 47;
            checkSeed = state % 128;
            // A count of 1 reports that at least one path exists.
            resultCallback.setCount(1);
            int exitState = checkState + 5;
            checkSeed = exitState % 128;
            if (exitState % 2 == 0) {
                throw null;
            }
            return;
        }
        // Reached only after all six paths were checked and none exists.
        resultCallback.setCount(0);
    }

    /**
     * The int argument is ignored; this builds the same stateless instance as the no-argument
     * constructor.
     */
    public RootDetector3(int unused) {
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked, so any Throwable
     * passes through unchanged. The RuntimeException return type only lets callers write throw
     * rethrow$(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
