/*
 * Checks that a method found by reflection returns the value it is given. Each probe draws a
 * random nonce when it is constructed. process passes the context and that nonce to a static
 * method whose name is rebuilt from the key bytes, then sets count 0 on the callback when the same
 * number comes back and 1 otherwise. The Method object is cached in ReflectionCache, so the name
 * is rebuilt only on a cache miss.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;
import java.security.SecureRandom;

public final class RandomNonceProbe extends KeyedStringDecoder {
    public static byte[] key = null;
    public static final int flowSeed;
    /**
     * One nonce per instance, so repeated process calls on the same probe send the same value.
     */
    public final int nonce = new SecureRandom().nextInt();
    public final Context context;

    public static void initByteKeys() {
        key = new byte[]{79, 81, 30, 92, 21, -11, -9, 16, 22, -23};
    }

    static {
        // Fills key before flowSeed is set and before any instance can run process.
        initByteKeys();
        flowSeed = 1;
    }

    public RandomNonceProbe(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final void process(ResultCallback callback) {
        try {
            int expected = this.nonce;
            Context context = this.context;
            int result;
            try {
                Object[] args = new Object[2];
                args[1] = expected;
                args[0] = context;
                Object method = ReflectionCache.cache.get(-1009320609);
                // On a cache miss, the code resolves the class, rebuilds the name and stores the
                // Method under the same id for later calls.
                if (method == null) {
                    // The target method name is decoded from the key bytes; the lookup is cached.
                    int classOffset = 547 - TextUtils.indexOf("", '0');
                    // The class id and offsets are constant expressions built from Android utility
                    // calls on empty input.
                    Class target = (Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), classOffset,
                            58 - View.MeasureSpec.getMode(0));
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    int length = seed * 3 + 7;
                    int keyIndex = seedCopy * 4 + 4;
                    int current = 118 - (byte) seedCopy * 2;
                    byte[] nameBytes = new byte[length];
                    byte[] keyBytes = RandomNonceProbe.key;
                    int position;
                    if (keyBytes == null) {
                        position = 0;
                        current = -keyIndex + current;
                        keyIndex++;
                    } else {
                        position = 0;
                    }
                    // Each step stores the current value as the next name byte and then subtracts
                    // the next key entry from it, until length bytes are filled.
                    while (true) {
                        int next = position + 1;
                        nameBytes[position] = (byte) current;
                        if (next == length) {
                            // The method must be public, take (Context, int) and be static,
                            // because it is invoked with a null receiver.
                            method = target.getMethod(new String(nameBytes, 0), Context.class, int.class);
                            ReflectionCache.cache.put(-1009320609, method);
                            break;
                        }
                        byte delta = keyBytes[keyIndex];
                        position = next;
                        current = -delta + current;
                        keyIndex++;
                    }
                }
                result = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps an InvocationTargetException so that the target's own exception
                // propagates instead of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (result == expected) {
                callback.setCount(0);
                return;
            }
            callback.setCount(1);
            // flowSeed is 1, so (1 + 65) % 2 is 0 and the throw is skipped.
            if ((flowSeed + 65) % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchecked, so process needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
