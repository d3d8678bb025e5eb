/*
 * Calls a static method found by reflection, passing the stored Context, and reports its int
 * result to the callback as a count: 1 when the result is nonzero and 0 when it is zero. The
 * declaring class comes from ReflectionCache.resolveClass, and the method name is built byte by
 * byte from encodedName. The found Method is put in ReflectionCache.cache under a fixed key, so
 * later calls reuse it. Exceptions thrown by the method are unwrapped and rethrown unchecked.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class CapabilityCheck extends KeyedStringDecoder {
    /**
     * Holds the deltas for building the method name; the static initializer sets it, and process
     * reads it while building the name.
     */
    public static byte[] encodedName = null;
    public final Context context;

    static {
        initEncodedName();
    }

    public CapabilityCheck(Context context) {
        super(0);
        this.context = context;
    }

    public static void initEncodedName() {
        encodedName = new byte[]{19, 98, -20, 27, -41, 6, 41, -34, 15, -2, 17, 9, 11, 4, -11, 11, 3};
    }

    @Override
    public final void process(ResultCallback requestTracker) {
        try {
            Context context = this.context;
            int result;
            try {
                Object[] args = {context};
                HashMap cache = ReflectionCache.cache;
                Object method = cache.get(-1544944592);
                if (method == null) {
                    int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 606;
                    float complexValue = TypedValue.complexToFloat(0);
                    Class type = (Class) ReflectionCache.resolveClass((char) (24232
                            - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)), classIndex,
                            TextUtils.getCapsMode("", 0, 0) + 53);
                    byte zero = (byte) 0;
                    byte seed = zero;
                    int current = seed * 3 + 65;
                    int lengthOffset = seed * 4;
                    int keyIndex = 3 - zero * 2;
                    // The name has 14 bytes. Each starts from the previous one, adds 6 and
                    // subtracts the next table byte, reading from table index 4 onward.
                    byte[] nameBytes = new byte[14 - lengthOffset];
                    int lastIndex = 13 - lengthOffset;
                    byte[] table = encodedName;
                    int index;
                    if (table == null) {
                        index = 0;
                        current = current + -keyIndex + 6;
                    } else {
                        index = 0;
                    }
                    // Decode the method name and cache the resolved method
                    while (true) {
                        keyIndex++;
                        nameBytes[index] = (byte) current;
                        int nextIndex = index + 1;
                        if (index == lastIndex) {
                            // String(byte[], int) with hibyte 0 turns each byte into one char.
                            method = type.getMethod(new String(nameBytes, 0), Context.class);
                            cache.put(-1544944592, method);
                            break;
                        }
                        byte delta = table[keyIndex];
                        index = nextIndex;
                        current = current + -delta + 6;
                    }
                }
                // A null receiver means the method is static.
                result = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap the method's own exception, so its cause is rethrown when
                // present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (result != 0) {
                requestTracker.setCount(1);
                return;
            }
            requestTracker.setCount(0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
