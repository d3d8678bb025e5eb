/*
 * Registers a listener through a static method found by reflection, passing the stored Context and
 * a ResultForwarder that wraps the caller's callback. The method's class comes from
 * ReflectionCache.resolveClass and its name from decodeName, which builds it from encodedName. The
 * Method is cached in ReflectionCache.cache under a fixed key, so the lookup and name building run
 * only while that slot is empty. reportMatch separately sets the callback's count to 0 when two
 * ints match and to 1 otherwise. Failures in the reflective call are unwrapped and rethrown
 * unchecked.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ListenerRegistrar extends KeyedStringDecoder {
    public static byte[] encodedName = null;
    /**
     * shift is 4 after static init. process subtracts 4 from a local copy, so decodeName gets
     * offset 0 and builds a 12-byte name.
     */
    public static int shift;
    public static int phaseA;
    public static int phaseB;
    public final Context context;

    static {
        // initEncodedName then sets shift to 4, replacing the 0 set here.
        shift = 0;
        initEncodedName();
        phaseA = 0;
        phaseB = 1;
    }

    public ListenerRegistrar(Context context) {
        super(0);
        this.context = context;
    }

    public static void initEncodedName() {
        encodedName = new byte[]{24, -115, 24, 95, -4, -21, 43, -43, 1, -17, -6, 1, -15, 1, -4};
        shift = 4;
    }

    /**
     * Only the count is reported: 0 for equal values, 1 otherwise.
     */
    public static void reportMatch(ResultCallback requestTracker, int expected, int actual) {
        int flow = (phaseA + 113) % 128;
        phaseB = flow;
        if (actual == expected) {
            flow += 125;
            phaseA = flow % 128;
            requestTracker.setCount(0);
        } else {
            requestTracker.setCount(1);
            int exit = phaseA + 109;
            phaseB = exit % 128;
            if (exit % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Builds 12 - 2 * offset bytes into a String stored in result[0]. The first byte is seed * 2 +
     * 103, and each later one subtracts the next table entry and 6 from the one before. keyIndex
     * starts at start + 4 and advances before each read, so the first entry used is table[start +
     * 5].
     */
    public static void decodeName(int offset, short start, int seed, Object[] result) {
        int current = seed * 2 + 103;
        int lengthOffset = offset * 2;
        int keyIndex = start + 4;
        byte[] nameBytes = new byte[12 - lengthOffset];
        int lastIndex = 11 - lengthOffset;
        byte[] table = encodedName;
        int index;
        if (table == null) {
            index = 0;
            current = keyIndex + -current - 6;
        } else {
            index = 0;
        }
        while (true) {
            nameBytes[index] = (byte) current;
            keyIndex++;
            if (index == lastIndex) {
                // hibyte 0 turns each byte into one char.
                result[0] = new String(nameBytes, 0);
                return;
            }
            index++;
            current = current + -table[keyIndex] - 6;
        }
    }

    @Override
    public final void process(ResultCallback requestTracker) {
        try {
            int flow = phaseB + 41;
            phaseA = flow % 128;
            int parity = flow % 2;
            byte[] table = encodedName;
            int shift = ListenerRegistrar.shift;
            Context context = this.context;
            Throwable failure;
            invoke: {
                // Both branches build the arguments and find the method the same way.
                if (parity != 0) {
                    ResultForwarder forwarder = new ResultForwarder(requestTracker);
                    try {
                        // Arguments follow the getMethod parameter order: Context first, then the
                        // listener.
                        Object[] args = new Object[2];
                        args[1] = forwarder;
                        args[0] = context;
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(1004057372);
                        if (method == null) {
                            int classIndex = TextUtils.getCapsMode("", 0, 0) + 717;
                            Class type = (Class) ReflectionCache.resolveClass((char) (TextUtils.getOffsetBefore("", 0) + 8163), classIndex,
                                    ImageFormat.getBitsPerPixel(0) + 60);
                            shift -= 4;
                            // The decode start is the negated encodedName[8], and the seed is one
                            // more than that.
                            byte key = (byte) -table[8];
                            Object[] nameHolder = new Object[1];
                            decodeName((byte) shift, key, (byte) (key + 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], Context.class,
                                    ResultListener.class);
                            // Later calls on any instance reuse the Method cached under this key.
                            cache.put(1004057372, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    throw null;
                }
                ResultForwarder forwarder = new ResultForwarder(requestTracker);
                try {
                    Object[] args = new Object[2];
                    args[1] = forwarder;
                    args[0] = context;
                    HashMap cache = ReflectionCache.cache;
                    Object method = cache.get(1004057372);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 717;
                        Class type = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 8164), classIndex,
                                59 - View.getDefaultSize(0, 0));
                        shift -= 4;
                        byte key = (byte) -table[8];
                        Object[] nameHolder = new Object[1];
                        decodeName((byte) shift, key, (byte) (key + 1), nameHolder);
                        method = type.getMethod((String) nameHolder[0], Context.class,
                                ResultListener.class);
                        cache.put(1004057372, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break invoke;
                }
                phaseB = (phaseA + 121) % 128;
                return;
            }
            // Unwrap the reflective invocation failure
            Throwable cause = failure.getCause();
            // Reflective calls wrap the method's exception, so the cause is rethrown when present
            // and callers see the original.
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
