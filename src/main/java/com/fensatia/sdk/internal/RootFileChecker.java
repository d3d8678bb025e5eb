/*
 * Builds in its static initializer an array of filesystem paths from packed character and byte
 * tables, then answers result requests by probing whether those paths exist. Decoding runs each
 * table character through a reflected method and combines characters with the preceding output
 * through one of two reflected pair methods chosen per position by a flag table. It then rotates
 * and shifts the result and interns it as the single path. Reflected methods are cached in
 * ReflectionCache.methods under fixed integer keys, and their names come from decodeString walking
 * byteBuffer. Any failure during this work is rethrown unchecked, which makes class initialization
 * fail.
 */
package com.fensatia.sdk.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class RootFileChecker implements ResultListener {
    /**
     * Packed characters supplied by initChars. Each is mapped through a reflected method before
     * the path is extracted.
     */
    public static char[] charBuffer;
    /**
     * Table walked by decodeString to build method names. Its length also feeds one of the decode
     * keys.
     */
    public static byte[] byteBuffer = null;
    /**
     * Set to 143 by initBytes. Masks of it become decodeString keys: 143 & 0x16 is 6 and 143 & 3
     * is 3.
     */
    public static int seed;
    public static int sequenceA;
    public static int sequenceB;
    public static final int parityFlag;
    /**
     * Paths probed by onResult, assigned once at the end of the static initializer as a
     * one-element array.
     */
    public static final String[] rootPaths;

    static {
        // The whole initializer is wrapped so any Throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            seed = 0;
            // initBytes must run first, because the decoding below reads byteBuffer and seed.
            // initChars must likewise run before charBuffer is copied into chars.
            initBytes();
            sequenceA = 0;
            sequenceB = 1;
            parityFlag = 1;
            initChars();
            // params holds, in order, the start offset, character count, shift amount and
            // rotation. flags picks, for each output position, which reflected pair method
            // transforms that character.
            int[] params = {};
            byte[] flags = ""
                    .getBytes("ISO-8859-1");
            // settings.index is the cursor of the pair-transform loop. It is advanced only by the
            // reflected call at the end of each pass, not by the loop itself.
            IndexHolder settings = new IndexHolder();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = RootFileChecker.charBuffer;
            int seedValue = seed;
            done: {
                Throwable failure;
                failed: {
                    // Map every encoded char through a reflectively resolved method
                    if (chars != null) {
                        int length = chars.length;
                        char[] mapped = new char[length];
                        for (int position = 0; position < length; position++) {
                            char encoded = chars[position];
                            char charValue;
                            try {
                                Object[] args = {(int) encoded};
                                HashMap cache = ReflectionCache.methods;
                                // The one-argument mapping method is resolved once and reused for
                                // every character. On a cache miss, its class comes from
                                // ReflectionCache.loadClass with arguments computed from Android
                                // framework calls, and its name from decodeString.
                                Object method = cache.get(-369641675);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2190;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class target = (Class) ReflectionCache.loadClass((char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), classId,
                                            View.getDefaultSize(0, 0) + 48);
                                    byte key = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeString((byte) (seedValue & 0x16), key, (byte) (key + 1), name);
                                    method = target.getMethod((String) name[0], int.class);
                                    cache.put(-369641675, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            mapped[position] = charValue;
                        }
                        chars = mapped;
                    }
                    // Takes count characters, starting at offset, from the mapped array.
                    char[] result = new char[count];
                    System.arraycopy(chars, offset, result, 0, count);
                    if (flags != null) {
                        sequenceA = (sequenceB + 39) % 128;
                        char[] output = new char[count];
                        settings.index = 0;
                        // previous starts at the zero character and then holds the last output
                        // character, so each output depends on both its input and the character
                        // produced before it.
                        char previous = '\0';
                        while (true) {
                            int index = settings.index;
                            if (index >= count) {
                                result = output;
                                break;
                            }
                            // A flag of 1 selects the pair method cached under 858675180, and any
                            // other flag the one under 1351614443. Both receive the current and
                            // previous characters as ints and return a Character.
                            if (flags[index] == 1) {
                                sequenceA = (sequenceB + 115) % 128;
                                char current = result[index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap cache = ReflectionCache.methods;
                                    Object method = cache.get(858675180);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int classId = 1835 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        Class target = (Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")),
                                                classId, TextUtils.getCapsMode("", 0, 0) + 45);
                                        byte key = (byte) byteBuffer.length;
                                        byte start = (byte) (key - 5);
                                        Object[] name = new Object[1];
                                        decodeString(key, start, (byte) (start + 1), name);
                                        String methodName = (String) name[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod(methodName, types);
                                        cache.put(858675180, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                output[index] = charValue;
                            } else {
                                char current = result[index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap cache = ReflectionCache.methods;
                                    Object method = cache.get(1351614443);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 1513;
                                        Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                classId, 41 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        byte key = (byte) (seedValue & 3);
                                        byte start = (byte) (key - 4);
                                        Object[] name = new Object[1];
                                        decodeString(key, start, (byte) (start + 1), name);
                                        String methodName = (String) name[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod(methodName, types);
                                        cache.put(1351614443, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                output[index] = charValue;
                            }
                            // previous is read at the current index before the reflected call
                            // below moves settings.index on.
                            previous = output[settings.index];
                            // The resolved method advances settings.index
                            try {
                                Object[] args = new Object[2];
                                args[1] = settings;
                                args[0] = settings;
                                HashMap cache = ReflectionCache.methods;
                                // Both arguments are the settings object. The loop ends only once
                                // this call has moved settings.index to count or beyond.
                                Object method = cache.get(-1043126453);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 501;
                                    char classKey = (char) (View.resolveSize(0, 0) + 33364);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class target = (Class) ReflectionCache.loadClass(classKey, classId,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47);
                                    byte key = (byte) 0;
                                    byte start = (byte) (key - 1);
                                    Object[] name = new Object[1];
                                    decodeString(key, start, (byte) (start + 1), name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1043126453, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    }
                    // Rotates left by rotation. For example, count 5 and rotation 2 turn abcde
                    // into cdeab: copy[2..5) moves to the front and copy[0..2) moves to the end.
                    if (rotation > 0) {
                        char[] copy = new char[count];
                        System.arraycopy(result, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                    // Subtracts params[2], the same value as shift, from every character. For
                    // example, a shift of 3 turns d into a.
                    if (shift > 0) {
                        settings.index = 0;
                        while (true) {
                            int index = settings.index;
                            if (index >= count) {
                                break;
                            }
                            result[index] -= params[2];
                            index++;
                            settings.index = index;
                            sequenceB = (sequenceA + 125) % 128;
                        }
                    }
                    // The final characters become one interned string, the only entry of
                    // rootPaths.
                    rootPaths = new String[]{((String) (new Object[]{new String(result)})[0]).intern()};
                    if ((parityFlag + 43) % 2 != 0) {
                        throw null;
                    }
                    break done;
                }
                // Reflective invoke wraps exceptions thrown by the target, so the cause is thrown
                // when present to surface the underlying error. Otherwise the recorded failure
                // itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RootFileChecker() {}

    /**
     * Builds length * 3 + 1 bytes into a string stored in out[0]. The first byte is 118 - key.
     * Each following byte adds table[offset + 5], then table[offset + 6], and so on, to the
     * running value, truncating to a byte each time. The deprecated String(byte[], hibyte)
     * constructor with hibyte 0 maps each byte to a character in the range 0 to 255. For example,
     * a length of 0 yields one character of value 118 - key without reading the table.
     */
    public static void decodeString(byte key, int offset, int length, Object[] out) {
        int value = 118 - key;
        int last = length * 3;
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        byte[] table = RootFileChecker.byteBuffer;
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    public static void initChars() {
        charBuffer = new char[]{};
    }

    public static void initBytes() {
        byteBuffer = new byte[]{};
        seed = 143;
    }

    @Override
    public final void onResult(ResultCallback tracker) {
        int flag = RootFileChecker.parityFlag;
        int parity = (flag + 11) % 2;
        for (String rootPath : rootPaths) {
            if (!new File(rootPath).exists()) {
                flag += 123;
                if (flag % 2 != 0) {
                    tracker.setCount(0);
                } else {
                    tracker.setCount(1);
                }
                return;
            }
        }
        tracker.setCount(0);
    }

    public RootFileChecker(int mode) {}

    /**
     * Throws the given Throwable unchanged through an unchecked generic cast, so checked
     * exceptions pass without being declared. The RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
