/*
 * Runs a two-step reflective check on an Android Context and reports the outcome through
 * ResultCallback.setCount. process loads a static method whose class and name are rebuilt at run
 * time, caches it in ReflectionCache.methods, and calls it with the context and this instance's
 * random nonce; only if the nonce comes back unchanged does it call a second cached method with
 * the nonce alone. A call that returns anything else leads to setCount(1). decodeString rebuilds
 * the method names from decodeTable, which the static initializer fills before any instance
 * exists.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.HashMap;

public final class ReflectiveContextCheck extends KeyedStringDecoder {
    public static byte[] decodeTable = null;
    public static int flowState;
    public static int flowSeed;

    /**
     * Drawn from SecureRandom per instance, so a reflective call can match it only by returning
     * the value it was given, or by a one-in-2^32 chance.
     */
    public final int nonce = new SecureRandom().nextInt();

    public final Context context;

    static {
        // Runs before the flow fields are set and before any process call, so decodeString finds
        // the table filled.
        initDecodeTable();
        flowState = 0;
        flowSeed = 1;
    }

    public ReflectiveContextCheck(Context context) {
        super(0);
        this.context = context;
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{122, 55, -100, 121, -27, 5, 3, -22, -28, 17, 41, -6, -41, 34, -15, 2, -17, -9, -11, -4, 11, -11,
                -3};
    }

    // Rebuilds an obfuscated string from the decode table and stores it in out[0]
    public static void decodeString(byte lengthKey, int offsetKey, short seedKey, Object[] out) {
        // Output length is lengthKey*7+7, so lengthKey 0 yields 7 bytes and 1 yields 14; each byte
        // after the first is the previous byte plus a table entry plus 6, read onward from index
        // offsetKey*6+4.
        int seed = seedKey * 53 + 65;
        int current = offsetKey * 6 + 4;
        int length = lengthKey * 7 + 7;
        byte[] chars = new byte[length];
        byte[] table = ReflectiveContextCheck.decodeTable;
        decode: {
            int step;
            int position;
            int count;
            if (table == null) {
                step = length;
                position = current;
                count = 0;
            } else {
                int index = 0;
                count = index + 1;
                chars[index] = (byte) seed;
                if (count == length) {
                    break decode;
                }
                step = table[current];
                position = current;
                current = seed;
            }
            while (true) {
                position++;
                int index = count;
                current = current + step + 6;
                count = index + 1;
                chars[index] = (byte) current;
                if (count == length) {
                    break;
                }
                step = table[position];
            }
        }
        // The hibyte constructor maps each byte to the char with that low byte and a zero high
        // byte, so the result is limited to chars 0 to 255; the string goes out through out[0]
        // because the method returns nothing.
        out[0] = new String(chars, 0);
    }

    @Override
    public final void process(final ResultCallback callback) {
        try {
            int nonce = this.nonce;
            Context context = this.context;
            flowState = (ReflectiveContextCheck.flowSeed + 55) % 128;
            HashMap cache;
            int spoofResult;
            try {
                Object[] args = new Object[2];
                args[1] = nonce;
                args[0] = context;
                // The map is static and keyed by fixed ints, so each reflective lookup runs only
                // once per key, on the first process call of any instance.
                cache = ReflectionCache.methods;
                Object method = cache.get(-406669181);
                if (method == null) {
                    int classIndex = ExpandableListView.getPackedPositionType(0L) + 501;
                    char classKey = (char) (33412 - AndroidCharacter.getMirror('0'));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // currentThreadTimeMillis is not negative, so the last argument works out to
                    // 47.
                    Class target = (Class) ReflectionCache.loadClass(classKey, classIndex,
                            48 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    byte nameOffset = (byte) (decodeTable[15] - 1);
                    byte nameSeed = (byte) (nameOffset - 1);
                    Object[] name = new Object[1];
                    decodeString((byte) (nameSeed + 1), nameOffset, nameSeed, name);
                    // The target must declare a public method of that name taking (Context, int);
                    // a missing one throws NoSuchMethodException, which reaches the caller through
                    // sneakyThrow.
                    method = target.getMethod((String) name[0], Context.class, int.class);
                    cache.put(-406669181, method);
                }
                // A null receiver requires a static method; its Integer result is unboxed, so a
                // null return throws NullPointerException.
                spoofResult = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // InvocationTargetException is unwrapped here, so the caller sees the invoked
                // method's own exception rather than the reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int seed = ReflectiveContextCheck.flowSeed;
            int next = seed + 41;
            flowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // A mismatch skips the second step and falls to setCount(1) at the end.
            if (spoofResult == nonce) {
                seed += 29;
                flowState = seed % 128;
                int parity = seed % 2;
                verify: {
                    int confirmed;
                    try {
                        if (parity != 0) {
                            Object[] args = {nonce};
                            Object method = cache.get(772756776);
                            if (method == null) {
                                int classIndex = 501 - View.MeasureSpec.getMode(0);
                                char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 33364);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class target = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                        48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte nameOffset = (byte) 0;
                                byte nameSeed = (byte) (nameOffset + 1);
                                Object[] name = new Object[1];
                                decodeString((byte) (nameSeed - 1), nameOffset, nameSeed, name);
                                method = target.getMethod((String) name[0], int.class);
                                cache.put(772756776, method);
                            }
                            ((Integer) ((Method) method).invoke(null, args)).getClass();
                            break verify;
                        }
                        // Both branches use cache key 772756776, so whichever runs first fills it
                        // for the other.
                        Object[] args = {nonce};
                        Object method = cache.get(772756776);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            int classIndex = 501 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            float minVolume = AudioTrack.getMinVolume();
                            // Thread priorities run from -20 to 19, so priority + 20 is 0 to 39
                            // and shifting right by 6 gives 0, leaving 47.
                            Class target = (Class) ReflectionCache.loadClass((char) (33364
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), classIndex,
                                    47 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte nameOffset = (byte) 0;
                            byte nameSeed = (byte) (nameOffset + 1);
                            Object[] name = new Object[1];
                            decodeString((byte) (nameSeed - 1), nameOffset, nameSeed, name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(772756776, method);
                        }
                        confirmed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second method must also hand the nonce back for the check to pass; any
                    // other value reports 1.
                    if (confirmed == nonce) {
                        int settle = flowState + 61;
                        ReflectiveContextCheck.flowSeed = settle % 128;
                        if (settle % 2 == 0) {
                            callback.setCount(1);
                            return;
                        }
                        callback.setCount(0);
                        return;
                    }
                    callback.setCount(1);
                    flowState = (ReflectiveContextCheck.flowSeed + 97) % 128;
                    return;
                }
                throw null;
            }
            callback.setCount(1);
            flowState = (ReflectiveContextCheck.flowSeed + 97) % 128;
        } catch (Throwable thrown) {
            // Failures, including unwrapped causes, leave process unchecked and undeclared; no
            // setCount call is made for them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
