/*
 * Runs a SafetyNet harmful-apps check after confirming that a class can be loaded, and turns the
 * answer into calls on a ResultCallback. onResult decodes a class name with decodeString, loads it
 * with Class.forName, then starts listHarmfulApps and attaches a ResultForwarder. onTaskComplete
 * reads the finished task and calls setCount or release on the tracker. decodeString rebuilds text
 * from charTable through character methods looked up by reflection, named through decodeMethodName
 * from keyBytes and cached in ReflectionCache.methods. Static counters, stepped modulo 128, pick
 * branches by their parity.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Checks that a class with a decoded name is present before querying the client and reporting the result.
 */
public final class ReflectionProbe implements ResultListener {
    /**
     * Bytes read by decodeMethodName; the static initializer sets them through initKeyBytes before
     * any decoding.
     */
    public static byte[] keyBytes = null;
    /**
     * Two counter pairs stepped modulo 128: decodeString uses the decode pair, while onResult and
     * onTaskComplete use the other, and parity chooses between branches.
     */
    public static int decodeCounter;
    public static int decodeCounterNext;
    public static int counter;
    public static int counterNext;
    /**
     * Encoded source characters; decodeString maps every one of them before slicing.
     */
    public static final char[] charTable;
    public final Context context;

    static {
        initKeyBytes();
        decodeCounter = 0;
        decodeCounterNext = 1;
        counter = 0;
        counterNext = 1;
        charTable = new char[]{};
    }

    public ReflectionProbe(Context context) {
        this.context = context;
    }

    /**
     * Reports through the tracker: an unsuccessful task, a null response or a null list each end
     * with setCount(1).
     */
    public static void onTaskComplete(ResultCallback tracker, Task task) {
        if (task.isSuccessful()) {
            counter = (counterNext + 33) % 128;
            SafetyNetApi.HarmfulAppsResponse response = (SafetyNetApi.HarmfulAppsResponse) task.getResult();
            List items;
            if (response != null) {
                items = response.getHarmfulAppsList();
                counter = (counterNext + 55) % 128;
            } else {
                items = null;
            }
            if (items != null) {
                counterNext = (counter + 45) % 128;
                boolean empty = items.isEmpty();
                int index = 0;
                // An empty list ends with setCount(1) or setCount(0), chosen by whether counter +
                // 21 is even or odd.
                if (empty) {
                    int next = counter + 21;
                    counterNext = next % 128;
                    if (next % 2 == 0) {
                        tracker.setCount(1);
                        return;
                    }
                    tracker.setCount(0);
                    return;
                }
                // A non-empty list calls release once per entry, so three apps give three calls,
                // followed by setCount(1).
                for (; index < items.size(); index++) {
                    tracker.release();
                }
            }
        }
        tracker.setCount(1);
    }

    /**
     * Decodes a string from the character table using the offset, length, shift and rotation given in keys.
     */
    public static void decodeString(int[] keys, Object[] result) {
        // Any failure, reflective ones included, is caught at the bottom and rethrown unchanged
        // through rethrow.
        try {
            // bytes chooses, for each output position, which of two combining methods is used in
            // the mixing stage.
            byte[] bytes = (byte[]) ""
                    .getBytes("ISO-8859-1");
            // holder carries the loop index into the reflected advance step, which receives it as
            // both arguments.
            IndexHolder holder = new IndexHolder();
            // keys holds offset, length, shift and rotation in that order, so it needs four
            // entries.
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] table = ReflectionProbe.charTable;
            Throwable failure;
            decode: {
                // Stage one maps every table character through a one-int method, and the mapped
                // table replaces the original.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char encoded = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            HashMap cache = ReflectionCache.methods;
                            // Each reflected Method is looked up once under a fixed key in the
                            // shared cache and reused on later calls.
                            Object method = cache.get(-369641675);
                            if (method == null) {
                                // The class comes from ReflectionCache.resolveClass with fixed
                                // numbers adjusted by platform values, and the method name comes
                                // from decodeMethodName.
                                int classIndex = 2190 - (android.os.Process.myTid() >> 22);
                                Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8), classIndex,
                                        48 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeMethodName((byte) (zero | 6), zero, zero, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                cache.put(-369641675, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure leaves the labelled block with failure set, skipping all
                            // remaining stages.
                            failure = thrown;
                            break decode;
                        }
                        decoded[position] = charValue;
                    }
                    table = decoded;
                }
                // Stage two copies length characters starting at offset; a range past the table's
                // end throws IndexOutOfBoundsException.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Stage three combines each character with the previous output character, starting
                // from '\0', through a two-int method.
                if (bytes != null) {
                    char[] mixed = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = holder.index;
                        if (index >= length) {
                            break;
                        }
                        int step = ReflectionProbe.decodeCounterNext + 15;
                        int next = step % 128;
                        ReflectionProbe.decodeCounter = next;
                        // Both arms of the parity test compare bytes[index] with 1, so only that
                        // byte decides the branch.
                        if (step % 2 != 0 ? bytes[index] == 1 : bytes[index] == 1) {
                            next += 115;
                            ReflectionProbe.decodeCounterNext = next % 128;
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap cache = ReflectionCache.methods;
                                Object method = cache.get(858675180);
                                if (method == null) {
                                    int classIndex = TextUtils.getTrimmedLength("") + 1834;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.resolveClass((char) (1
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), classIndex,
                                            44 - TextUtils.indexOf("", '0', 0));
                                    byte keyLength = (byte) keyBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(keyLength, (byte) (keyLength - 4), (byte) 0, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(name, parameterTypes);
                                    cache.put(858675180, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[index] = charValue;
                            ReflectionProbe.decodeCounter = (ReflectionProbe.decodeCounterNext + 47) % 128;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap cache = ReflectionCache.methods;
                                Object method = cache.get(1351614443);
                                if (method == null) {
                                    int classIndex = MotionEvent.axisFromString("") + 1514;
                                    Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            classIndex, (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                                    byte zero = (byte) 0;
                                    byte three = (byte) (zero + 3);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(three, (byte) (three - 3), zero, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(name, parameterTypes);
                                    cache.put(1351614443, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[index] = charValue;
                        }
                        // The character just produced becomes previous, chaining each output into
                        // the next.
                        previous = mixed[holder.index];
                        try {
                            // Only this reflected call on holder can move the index; the loop
                            // reads holder.index but never changes it itself.
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(-1043126453);
                            if (method == null) {
                                int classIndex = 501 - Color.red(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.resolveClass((char) (33365
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), classIndex,
                                        95 - AndroidCharacter.getMirror('0'));
                                byte zero = (byte) 0;
                                byte nameKey = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameKey, (byte) nameKey, zero, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1043126453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        ReflectionProbe.decodeCounterNext = (ReflectionProbe.decodeCounter + 73) % 128;
                    }
                    chars = mixed;
                }
                int position;
                // Stage four rotates left by rotation, which must not exceed length; with "abcde"
                // and rotation 2, split is 3 and the result is "cdeab".
                if (rotation > 0) {
                    ReflectionProbe.decodeCounterNext = (ReflectionProbe.decodeCounter + 15) % 128;
                    char[] copy = new char[length];
                    position = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    position = 0;
                }
                // Stage five reverses the characters, so "cdeab" becomes "baedc".
                char[] reversed = new char[length];
                while (true) {
                    holder.index = position;
                    position = holder.index;
                    if (position >= length) {
                        break;
                    }
                    reversed[position] = chars[length - position - 1];
                    position++;
                }
                // Stage six subtracts keys[2] from characters; only the even-parity branch moves
                // on to the next index.
                if (shift > 0) {
                    holder.index = 0;
                    while (true) {
                        int index = holder.index;
                        if (index >= length) {
                            break;
                        }
                        int current = ReflectionProbe.decodeCounterNext;
                        int next = current + 49;
                        ReflectionProbe.decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            reversed[index] -= keys[2];
                        } else {
                            reversed[index] -= keys[2];
                            index++;
                        }
                        holder.index = index;
                        current += 57;
                        ReflectionProbe.decodeCounter = current % 128;
                    }
                }
                // The reversed and shifted characters form the result, returned through result[0].
                result[0] = new String(reversed);
                return;
            }
            // Reflective invocation wraps errors thrown by the target method, so the cause is
            // thrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count * 3 + 1 bytes: the first is 118 - base, and each later one subtracts the next
     * keyBytes entry, starting at keyBytes[start * 2 + 4]. For example, count 1 gives four bytes.
     */
    public static void decodeMethodName(byte base, byte count, short start, Object[] result) {
        int value = 118 - base;
        int last = count * 3;
        int index = start * 2 + 4;
        byte[] out = new byte[last + 1];
        byte[] key = ReflectionProbe.keyBytes;
        done: {
            int step;
            int position;
            // Without a key, the first write happens inside the loop, after subtracting start * 2
            // + 4.
            if (key == null) {
                step = index;
                position = 0;
            } else {
                int current = 0;
                out[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break done;
                }
                step = key[index];
            }
            while (true) {
                index++;
                value += -step;
                int current = position;
                out[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break;
                }
                step = key[index];
            }
        }
        // The hibyte constructor with 0 makes each char the unsigned value of its byte.
        result[0] = new String(out, 0);
    }

    /**
     * Called from the static initializer to set keyBytes.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    @Override
    public final void onResult(ResultCallback tracker) {
        // Steps the counter; both parity branches below run the same steps.
        int next = ReflectionProbe.counter + 3;
        counterNext = next % 128;
        int parity = next % 2;
        Context context = this.context;
        try {
            Task task;
            ResultForwarder forwarder;
            if (parity == 0) {
                int[] keys = {};
                Object[] decoded = new Object[1];
                decodeString(keys, decoded);
                // Loads the decoded class by name; if it is absent, ClassNotFoundException skips
                // the SafetyNet query and reports setCount(0).
                Class.forName(((String) decoded[0]).intern());
                // Starts the asynchronous harmful-apps listing; the forwarder attached below
                // receives the completed task.
                task = SafetyNet.getClient(context).listHarmfulApps();
                forwarder = new ResultForwarder(tracker);
            } else {
                int[] keys = {};
                Object[] decoded = new Object[1];
                decodeString(keys, decoded);
                Class.forName(((String) decoded[0]).intern());
                task = SafetyNet.getClient(context).listHarmfulApps();
                forwarder = new ResultForwarder(tracker);
            }
            task.addOnCompleteListener(forwarder);
        } catch (ClassNotFoundException e) {
            tracker.setCount(0);
            return;
        }
        // Reached only after the listener has been attached.
        counterNext = (ReflectionProbe.counter + 51) % 128;
    }

    /**
     * Casts to the erased type parameter, so any Throwable, checked or not, propagates as it is.
     * Callers write throw rethrow(...) so the compiler sees that the statement ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
