/*
 * Runs a subclass's process step as a result listener. If that step throws, it logs an error
 * message built at run time and sets the tracker count to 5. The class also keeps static key
 * tables and a decoder that builds strings one character at a time. The decoder finds its helper
 * methods by reflection and caches them in ReflectionCache.cache under fixed integer keys. The
 * static initializer fills the key tables before it decodes its first string, because decodeString
 * reads them.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class KeyedStringDecoder implements ResultListener {
    /**
     * Key material read by decodeString and decodeBytes. initByteKeys and initCharKeys must run
     * before either is called.
     */
    public static char[] charKeys;
    public static long longKey;
    public static byte[] byteKeys = null;
    public static int keyIndex;

    static {
        keyIndex = 0;
        initByteKeys();
        initCharKeys();
        // The decoder arguments are computed from platform calls at class load: each comparison
        // yields -1, 0 or 1, and each shifted value is added to a fixed base.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9778);
        int length = 93 - (KeyEvent.getMaxKeyCode() >> 16);
        int offset = android.os.Process.myTid() >> 22;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        ((String) out[0]).intern();
    }

    public KeyedStringDecoder() {
    }

    @Override
    public final void onResult(ResultCallback tracker) {
        // Any Throwable from process, errors included, is caught here, so onResult itself never
        // fails. The tracker gets count 5 after the log entry.
        try {
            process(tracker);
        } catch (Throwable e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key = (char) (9780 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int length = KeyEvent.normalizeMetaState(0) + 93;
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            SdkLogger.logEvent(6, ((String) out[0]).intern());
            tracker.setCount(5);
        }
    }

    public abstract void process(ResultCallback tracker);

    /**
     * Resets the byte table and sets keyIndex, whose low three bits later pick the start argument
     * of a method-name decode in decodeString.
     */
    public static void initByteKeys() {
        byteKeys = new byte[]{};
        keyIndex = 81;
    }

    public static void initCharKeys() {
        charKeys = new char[]{};
        longKey = 2806142510978445775L;
    }

    // Decodes a string from the char table through reflectively resolved helper methods.
    public static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            // The first pass computes a long for each position from the char table, and the second
            // narrows each long to a char. Both loops advance state.index only through the
            // reflective advance method, so they end only if that call changes the index.
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                // Reads charKeys from offset onward. offset plus length must stay within the
                // table, or the index exception is rethrown below.
                char encoded = charKeys[offset + index];
                HashMap cache = ReflectionCache.cache;
                // Each helper Method is looked up once and cached under an integer key, so later
                // characters skip class loading and getMethod.
                Object toLong = cache.get(-1915354965);
                if (toLong == null) {
                    int nameOffset = 605 - ImageFormat.getBitsPerPixel(0);
                    Class owner = (Class) ReflectionCache.loadClass((char) (24231 - TextUtils.indexOf("", '0', 0)), nameOffset,
                            ExpandableListView.getPackedPositionType(0L) + 53);
                    byte b = (byte) 0;
                    Object[] name = new Object[1];
                    decodeBytes(b, b, b, name);
                    toLong = owner.getMethod((String) name[0], int.class);
                    cache.put(-1915354965, toLong);
                }
                long first = (Long) ((Method) toLong).invoke(null, new Object[]{(int) encoded});
                long position = state.index;
                long seed = longKey;
                Object[] args = new Object[4];
                // Arguments are packed to match the looked-up signature: the converted char, its
                // position, longKey, and key widened to int.
                args[3] = (int) key;
                args[2] = seed;
                args[1] = position;
                args[0] = first;
                Object mix = cache.get(-41305963);
                if (mix == null) {
                    int nameOffset = 3039 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Class owner = (Class) ReflectionCache.loadClass((char) (63274 - TextUtils.indexOf("", '0', 0)), nameOffset,
                            TextUtils.indexOf("", "") + 37);
                    byte start = (byte) (keyIndex & 7);
                    byte step = (byte) (start - 1);
                    Object[] name = new Object[1];
                    decodeBytes(start, step, step, name);
                    mix = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                    cache.put(-41305963, mix);
                }
                values[index] = (Long) ((Method) mix).invoke(null, args);
                Object advance = cache.get(-376753282);
                if (advance == null) {
                    int nameOffset = (android.os.Process.myTid() >> 22) + 210;
                    advance = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0), nameOffset,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52))
                            .getMethod("", Object.class, Object.class);
                    cache.put(-376753282, advance);
                }
                ((Method) advance).invoke(null, new Object[]{state, state});
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                chars[index] = (char) (int) values[index];
                HashMap cache = ReflectionCache.cache;
                Object advance = cache.get(-376753282);
                if (advance == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int nameOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 209;
                    advance = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0), nameOffset, 52 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("", Object.class, Object.class);
                    cache.put(-376753282, advance);
                }
                ((Method) advance).invoke(null, new Object[]{state, state});
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Reflective calls wrap failures in InvocationTargetException, so the cause is
            // unwrapped and rethrown unchecked. Failures without a cause are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    public static void decodeBytes(int base, short offset, short size, Object[] out) {
        // The result has 1 - 2*size bytes, so size must be 0 or negative; a positive size makes a
        // negative array length. Each byte after the first subtracts the next byteKeys entry,
        // starting at position 3 - 4*offset. Size 0 gives one byte and reads no entry. The
        // String(byte[], int) constructor uses 0 as each char's high byte.
        int value = 119 - base * 2;
        int position = 3 - offset * 4;
        int doubled = size * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] keys = byteKeys;
        int count;
        if (keys == null) {
            value = -value + position;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = keys[position];
            count++;
            value = -b + value;
            position++;
        }
    }

    public KeyedStringDecoder(int i) {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape undeclared. The RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler treats the branch as
        // ending.
        throw (T) thrown;
    }
}
