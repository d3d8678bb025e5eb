/*
 * Decides whether the device shows signs of root and reports the verdict as a count of 1 or 0
 * through ResultCallback.setCount. onResult runs its checks in order: build tags, two file paths,
 * a shell command, a list of package names, a system property, and a second command's output
 * lines. Any positive check keeps the count at 1, and only the last check can set it to 0. Every
 * path, package name and marker is built at run time by decodeXor or decodeChars. Those decoders
 * call static methods that are found by reflection and kept in ReflectionCache.methodCache, and
 * the decoders name some of those methods with decodeBytes. The static counters stateG, stateH,
 * indexA and indexB are shared by all calls, wrap modulo 128, and their parity chooses between
 * branches.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Implements ResultListener so that callers receive the verdict through onResult rather than as a
 * return value.
 */
public final class RootDetector6 implements ResultListener    {

    public static final boolean flagD = true;
    /**
     * decodeChars reads this table and maps each entry through a reflective char method before it
     * uses the table for lookups, so the field itself is never changed.
     */
    public static final char[] charTable = new char[]{};
    /**
     * stateG and stateH are shared counters, each updated as (other + constant) % 128, and their
     * parity selects branches in hasTestKeys and onResult. They are plain statics without
     * synchronization, so concurrent calls interleave their updates.
     */
    public static int stateG = 0;
    /**
     * decodeXor XORs this seed with a constant to seed CharPermuter.permute, and passes it
     * unchanged as the third argument of its per-character method.
     */
    public static final long seedLong = -5869381214181457327L;
    /**
     * Filled by initKeys from the static initializer, and read only by decodeBytes when endIndex
     * is negative.
     */
    public static byte[] keyBytes = null;
    public static int stateH = 1;
    /**
     * indexA and indexB are the decoders' counterpart to stateG and stateH, also kept below 128 by
     * modulo.
     */
    public static int indexA = 0;
    public static int indexB = 1;
    /**
     * decodeChars passes this to a reflective int method, and the returned Integer is subtracted
     * from every output char.
     */
    public static final int magicSeed = 212943836;
    public static final boolean flagE = true;

    /**
     * Used only for PackageManager lookups in onResult. A null context skips the package scan but
     * still runs the later checks.
     */
    public final Context context;

    static {
        // Runs once when the class loads, so keyBytes is set before any decoder reaches
        // decodeBytes.
        initKeys();
    }

    /**
     * Keeps the caller's context as given. It may be null, as onResult checks.
     */
    public RootDetector6(Context pContext) {
        this.context = pContext;
    }

    /** Returns true when the checked file exists and the shell command produces output. */
    public static boolean hasSuspiciousFile() {
        // getDoubleTapTimeout shifted right by 16 is 0 for any timeout below 65536 ms, so the key
        // is then 1.
        int pathKey = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] pathOut = new Object[1];
        decodeXor(pathKey, "",
                pathOut);
        String filePathOne = ((String) pathOut[0]).intern();
        if (new File(filePathOne).exists()) {
            stateH = (stateG + 99) % 128;
            int firstKey = 1 - (KeyEvent.getMaxKeyCode() >> 16);
            String[] cmdArray2 = new String[2];
            Object[] firstOut = new Object[1];
            decodeXor(firstKey, "",
                    firstOut);
            // The first decoded string fills slot 0 of a two-element command array, and the second
            // string fills slot 1.
            cmdArray2[0] = ((String) firstOut[0]).intern();
            int secondKey = -android.os.Process.getGidForName("");
            Object[] secondOut = new Object[1];
            decodeXor(secondKey, "", secondOut);
            cmdArray2[1] = ((String) secondOut[0]).intern();
            // ShellExecutor.runCommand returns a list of output lines. An empty list means no
            // output, so the check fails even though the file exists.
            if (ShellExecutor.runCommand(cmdArray2).isEmpty()) {
                return false;
            }
            stateH = (stateG + 123) % 128;
            return true;
        }
        return false;
    }

    /** Decodes an obfuscated string into out[0] using the character table and reflective helpers. */
    public static void decodeChars(int addValue, String input, Object[] out) {
        try {
            // Advances the shared index pair. Its parity only picks between two reads of the input
            // bytes with the same charset argument.
            int next = indexB + 47;
            indexA = next % 128;
            byte[] rawBytes;
            if (next % 2 != 0) {
                rawBytes = input.getBytes("");
                int unused = 64 / 0;
            } else {
                rawBytes = input.getBytes("");
            }
            // The helper works as a loop cursor: size holds the output length and position the
            // next slot. Only the reflective call made for each character moves position forward.
            CharPermuter helper = new CharPermuter();
            char[] tableForDecoding = charTable;
            Throwable failure;
            decode: {
                // Builds a mapped copy of the table in which each char goes through a static
                // method(int) that returns Character. Any failure leaves the labelled block with
                // failure set.
                if (tableForDecoding != null) {
                    int length = tableForDecoding.length;
                    char[] tableCopy = new char[length];
                    for (int j = 0; j < length; j++) {
                        char ch = tableForDecoding[j];
                        char lookupResult;
                        try {
                            Object[] args = {(int) ch};
                            HashMap cache = ReflectionCache.methodCache;
                            // The Method is cached under a fixed int key, so the class load and
                            // the decodeBytes name build happen only on the first miss. Later
                            // calls reuse the cached Method.
                            Object m = cache.get(-1214332342);
                            if (m == null) {
                                int classIndex = TextUtils.getCapsMode("", 0, 0) + 2067;
                                Class c = (Class) ReflectionCache.loadClass((char) (22467 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        classIndex, 39 - ImageFormat.getBitsPerPixel(0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                // decodeBytes(0, 0, 0) produces a one-byte name, because endIndex
                                // 0 limits its output to one byte.
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                m = c.getMethod((String) nameOut[0], int.class);
                                cache.put(-1214332342, m);
                            }
                            lookupResult = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        tableCopy[j] = lookupResult;
                    }
                    tableForDecoding = tableCopy;
                }
                // hashResult comes from a reflective static int method applied to magicSeed,
                // cached under its own key the same way as above.
                int seed = magicSeed;
                int hashResult;
                try {
                    Object[] args = {seed};
                    HashMap cache = ReflectionCache.methodCache;
                    Object fn = cache.get(470584297);
                    if (fn == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 155;
                        fn = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L), classIndex,
                                View.resolveSizeAndState(0, 0, 0) + 55)).getMethod("", int.class);
                        cache.put(470584297, fn);
                    }
                    hashResult = (Integer) ((Method) fn).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                if (!flagE) {
                    if (flagD) {
                        indexA = (indexB + 67) % 128;
                        throw null;
                    }
                    throw null;
                }
                indexB = (indexA + 73) % 128;
                // The output has one char per input byte. Setting helper.size and resetting
                // position to 0 starts the cursor loop that follows.
                char[] result = new char[helper.size = rawBytes.length];
                helper.position = 0;
                while (true) {
                    int pos = helper.position;
                    int length = helper.size;
                    // The loop ends only when the reflective advance call has moved position up to
                    // size. The string is then stored in out[0].
                    if (pos >= length) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = indexB + 117;
                    indexA = step % 128;
                    if (step % 2 != 0) {
                        length--;
                        result[pos] = (char) (tableForDecoding[rawBytes[length >> pos] * addValue] - hashResult);
                        try {
                            Object[] args = new Object[2];
                            args[1] = helper;
                            args[0] = helper;
                            HashMap cache = ReflectionCache.methodCache;
                            Object m = cache.get(-428421925);
                            if (m == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classIndex = 106 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28683);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                m = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 48)).getMethod("", Object.class, Object.class);
                                cache.put(-428421925, m);
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    } else {
                        length--;
                        // length-- gives size - 1, so the read index is size - 1 - pos and the
                        // input bytes are read in reverse. For size 3 and pos 0, rawBytes[2] is
                        // read, addValue is added to it to index the table, and hashResult is
                        // subtracted from the result.
                        result[pos] = (char) (tableForDecoding[rawBytes[length - pos] + addValue] - hashResult);
                        try {
                            // Both argument slots hold the same helper, and the reflective method
                            // is expected to advance helper.position.
                            Object[] args = new Object[2];
                            args[1] = helper;
                            args[0] = helper;
                            HashMap cache = ReflectionCache.methodCache;
                            Object m = cache.get(-428421925);
                            if (m == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int classIndex = 106 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                m = ((Class) ReflectionCache.loadClass((char) (28683 - Gravity.getAbsoluteGravity(0, 0)), classIndex,
                                        View.resolveSize(0, 0) + 49)).getMethod("", Object.class, Object.class);
                                cache.put(-428421925, m);
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                }
            }
            // Reached only after a reflective step failed. An InvocationTargetException's cause is
            // rethrown so callers see the real exception rather than the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Everything thrown here, including the rethrow above, leaves through sneakyThrow, so
            // checked exceptions propagate without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes an obfuscated string into out[0] by permuting and transforming its characters. */
    public static void decodeXor(int addValue, String input, Object[] out) {
        try {
            indexB = (indexA + 55) % 128;
            char[] inputChars = input.toCharArray();
            CharPermuter helper = new CharPermuter();
            long seed = seedLong;
            // Permutes the input chars under the mixed seed and addValue. The first four chars of
            // the result act as a header that is XORed into the rest and is not part of the
            // output.
            char[] permuted = CharPermuter.permute(0x2098724d84cdc2f2L ^ seed, inputChars, addValue);
            helper.position = 4;
            while (true) {
                int pos = helper.position;
                if (pos >= permuted.length) {
                    break;
                }
                indexB = (indexA + 61) % 128;
                // helper.size is reused here to hold the zero-based output offset, which is also
                // passed to the per-character method.
                int offset = helper.size = pos - 4;
                // Each char is XORed with a header char chosen cyclically. At pos 5 it is mixed
                // with permuted[1], and at pos 8 with permuted[0].
                long mixed = permuted[pos] ^ permuted[pos % 4];
                long offsetValue = offset;
                Throwable failure;
                step: {
                    HashMap cache;
                    char transformed;
                    try {
                        Object[] args = new Object[3];
                        // The arguments are (mixed, offset, seed), matching the three long
                        // parameters looked up below. The method returns the decoded char as a
                        // Character.
                        args[2] = seed;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        cache = ReflectionCache.methodCache;
                        Object m = cache.get(2104985728);
                        if (m == null) {
                            int classIndex = Color.argb(0, 0, 0, 0) + 2813;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class c = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1), classIndex,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 49);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            // decodeBytes with endIndex 0 and addValue 3 gives the one-byte method
                            // name, so no key bytes are needed.
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            m = c.getMethod(methodName, paramTypes);
                            cache.put(2104985728, m);
                        }
                        transformed = (Character) ((Method) m).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    // The decoded char overwrites its permuted slot in place, and the final string
                    // is cut from that same array.
                    permuted[pos] = transformed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = helper;
                        args[0] = helper;
                        Object m = cache.get(-1231798868);
                        if (m == null) {
                            int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 983;
                            Class c = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 53578), classIndex,
                                    80 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            // The advance method's one-byte name comes from decodeBytes with
                            // addValue 5. Like the one in decodeChars, it takes the helper in both
                            // argument slots.
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 5), nameOut);
                            m = c.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1231798868, m);
                        }
                        ((Method) m).invoke(null, args);
                        // The loop only progresses if the reflective call moved helper.position,
                        // since nothing else changes it.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four header chars. For a permuted length of 10, six decoded chars are
            // returned.
            out[0] = new String(permuted, 4, permuted.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a short string into out[0] from the key bytes. */
    public static void decodeBytes(int startIndex, short endIndex, int addValue, Object[] out) {
        // endIndex must be 0 or negative. For endIndex -2, scaledEnd is -8 and the result is 9
        // bytes long, while endIndex 1 would give a negative array size and throw.
        int scaledEnd = endIndex * 4;
        // The first output byte is 108 - addValue. Each later byte subtracts the next key byte
        // from the running value.
        int currentKey = 108 - addValue;
        int keyIndex = startIndex * 4 + 4;
        // max is the last output index. With endIndex 0 it is 0, so the loop writes one byte and
        // returns before it reads keys.
        byte[] result = new byte[1 - scaledEnd];
        int max = 0 - scaledEnd;
        byte[] keys = keyBytes;
        int index = -1;

        // When keyBytes is null, the read start shifts by one and the first byte moves by max.
        // With endIndex 0 the shift in value is 0.
        if (keys == null) {
            keyIndex++;
            currentKey += -max;
        }

        while (true) {
            index++;
            result[index] = (byte) currentKey;

            if (index == max) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same unsigned value, from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }

            int delta = -keys[keyIndex];
            keyIndex++;
            currentKey += delta;
        }
    }

    public static void initKeys() {
        // Replaces keyBytes on every call, so calling it again resets any other contents.
        keyBytes = new byte[]{};
    }

    /** Returns true when the build tags contain the decoded marker. */
    public static boolean hasTestKeys() {
        String tags = Build.TAGS;
        // Null tags count as no indication.
        if (tags != null) {
            int next = stateG + 113;
            stateH = next % 128;
            if (next % 2 == 0) {
                // indexOf on an empty string returns -1, so the key is 24998 on this branch and
                // 127 on the other.
                int key = 24997 - TextUtils.indexOf("", '\u001f', 0);
                Object[] tagOut = new Object[1];
                decodeChars(key, "", tagOut);
                if (!tags.contains(((String) tagOut[0]).intern())) {
                    return false;
                }
            } else {
                int key = TextUtils.indexOf("", '0', 0) + 128;
                Object[] tagOut = new Object[1];
                decodeChars(key, "", tagOut);
                if (!tags.contains(((String) tagOut[0]).intern())) {
                    return false;
                }
            }
            stateH = (stateG + 79) % 128;
            return true;
        }
        return false;
    }

    /** Reports 1 when a root indicator is present, otherwise 0. */
    @Override
    public final void onResult(ResultCallback pTracker) {
        int next = RootDetector6.stateG + 115;
        stateH = next % 128;
        if (next % 2 == 0) {
            hasTestKeys();
            throw null;
        }
        boolean isRooted = hasTestKeys();
        int count = 1;
        if (!isRooted) {
            // MeasureSpec.getMode(0) is 0, so the file-path key is 1.
            int pathKey = 1 - View.MeasureSpec.getMode(0);
            Object[] pathOut = new Object[1];
            decodeXor(pathKey, "",
                    pathOut);
            String path = ((String) pathOut[0]).intern();
            // An existing file keeps count at 1 and goes straight to the final report.
            boolean exists = new File(path).exists();
            int state = RootDetector6.stateG;
            int stateStep = state + 91;
            stateH = stateStep % 128;
            if (stateStep % 2 == 0) {
                int unused = 46 / 0;
            }
            if (!exists) {
                state += 125;
                stateH = state % 128;
                if (state % 2 == 0) {
                    hasSuspiciousFile();
                    throw null;
                }
                // Later checks run only if the command-based check in hasSuspiciousFile also found
                // nothing.
                if (!hasSuspiciousFile()) {
                    RootDetector6.stateG = ((stateH = (RootDetector6.stateG + 25) % 128) + 69) % 128;
                    Context context = this.context;
                    // With a null context, control moves on to the system property check.
                    if (context != null) {
                        // These platform calls return 0 for the zero or small arguments used here,
                        // so the first three keys are 1. The fifth is 127 whenever elapsedRealtime
                        // is positive, and the sixth is 127 because getPackedPositionGroup(0L) is
                        // 0.
                        int key0 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                        String[] commands = new String[6];
                        Object[] out0 = new Object[1];
                        decodeXor(key0, "",
                                out0);
                        commands[0] = ((String) out0[0]).intern();
                        int key1 = 1 - View.resolveSizeAndState(0, 0, 0);
                        Object[] out1 = new Object[1];
                        decodeXor(key1, "",
                                out1);
                        commands[1] = ((String) out1[0]).intern();
                        int key2 = 1 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] out2 = new Object[1];
                        decodeXor(key2, "",
                                out2);
                        commands[2] = ((String) out2[0]).intern();
                        int key3 = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                        Object[] out3 = new Object[1];
                        decodeChars(key3, "",
                                out3);
                        commands[3] = ((String) out3[0]).intern();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int key4 = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] out4 = new Object[1];
                        decodeChars(key4, "",
                                out4);
                        commands[4] = ((String) out4[0]).intern();
                        int key5 = ExpandableListView.getPackedPositionGroup(0L) + 127;
                        Object[] out5 = new Object[1];
                        decodeChars(key5, "",
                                out5);
                        commands[5] = ((String) out5[0]).intern();
                        stateH = (RootDetector6.stateG + 43) % 128;
                        int index = 0;
                        // Probes the six decoded package names in order. A NameNotFoundException
                        // moves on to the next name, so only an installed name reaches the counter
                        // logic after the lookup block.
                        while (index < 6) {
                            String cn = commands[index];
                            lookup: {
                                try {
                                    // Below API 33 the int-flag overload is used. From 33 on, the
                                    // PackageInfoFlags overload is used. The flag value 8192 is
                                    // MATCH_UNINSTALLED_PACKAGES.
                                    if (Build.VERSION.SDK_INT < 33) {
                                        context.getPackageManager().getPackageInfo(cn, 8192);
                                        break lookup;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    index++;
                                    continue;
                                }
                                stateH = (RootDetector6.stateG + 39) % 128;
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    context.getPackageManager().getPackageInfo(cn,
                                            PackageManager.PackageInfoFlags.of(8192));
                                } catch (PackageManager.NameNotFoundException e) {
                                    index++;
                                    continue;
                                }
                                stateH = (RootDetector6.stateG + 19) % 128;
                            }
                            int loopState = RootDetector6.stateG;
                            int loopStep = loopState + 21;
                            stateH = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                throw null;
                            }
                            loopState += 89;
                            stateH = loopState % 128;
                            // When a package is found, the parity of stateG + 89 decides the
                            // outcome. One parity reports count 1 at once, and the other leaves
                            // the loop and continues with the property check.
                            if (loopState % 2 == 0) {
                                break;
                            }
                            stateH = (RootDetector6.stateG + 49) % 128;
                            // A found package reports count 1 and returns, moving stateG on first.
                            pTracker.setCount(count);
                            RootDetector6.stateG = (stateH + 33) % 128;
                            return;
                        }
                    }
                    int propertyStep = RootDetector6.stateG + 11;
                    stateH = propertyStep % 128;
                    String variable;
                    Object propertyName;
                    // Both branches decode the same pair of property value and property name. Only
                    // the key for the value differs between them.
                    if (propertyStep % 2 == 0) {
                        int valueKey = 0 / (ViewConfiguration.getEdgeSlop() >>> 123);
                        Object[] valueOut = new Object[1];
                        decodeXor(valueKey, "", valueOut);
                        variable = ((String) valueOut[0]).intern();
                        int nameKey = -ImageFormat.getBitsPerPixel(0);
                        Object[] nameOut = new Object[1];
                        decodeXor(nameKey, "", nameOut);
                        propertyName = nameOut[0];
                    } else {
                        int valueKey = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] valueOut = new Object[1];
                        decodeXor(valueKey, "", valueOut);
                        variable = ((String) valueOut[0]).intern();
                        int nameKey = -ImageFormat.getBitsPerPixel(0);
                        Object[] nameOut = new Object[1];
                        decodeXor(nameKey, "", nameOut);
                        propertyName = nameOut[0];
                    }
                    // System.getProperty returns null for an unset property, so equals is then
                    // false and the command scan runs. A match keeps count at 1.
                    boolean equals = variable.equals(System.getProperty(((String) propertyName).intern()));
                    RootDetector6.stateG = (stateH + 95) % 128;
                    if (!equals) {
                        System.currentTimeMillis();
                        int scanStep = stateH + 15;
                        RootDetector6.stateG = scanStep % 128;
                        Boolean z;
                        scan: {
                            ArrayList results;
                            if (scanStep % 2 != 0) {
                                String[] strA = new String[5];
                                int cmdKey = 0 / View.resolveSize(0, 1);
                                Object[] cmdOut = new Object[1];
                                decodeXor(cmdKey, "",
                                        cmdOut);
                                strA[1] = ((String) cmdOut[0]).intern();
                                strA[1] = "";
                                results = ShellExecutor.runCommand(strA);
                                if (results.isEmpty()) {
                                    z = Boolean.FALSE;
                                    break scan;
                                }
                            } else {
                                int cmdKey = 1 - View.resolveSize(0, 0);
                                String[] strA = new String[2];
                                Object[] cmdOut = new Object[1];
                                decodeXor(cmdKey, "",
                                        cmdOut);
                                strA[0] = ((String) cmdOut[0]).intern();
                                strA[1] = "";
                                // Runs the decoded command with an empty second argument. Empty
                                // output makes z false, which leads to a count of 0.
                                results = ShellExecutor.runCommand(strA);
                                if (results.isEmpty()) {
                                    z = Boolean.FALSE;
                                    break scan;
                                }
                            }
                            // The first output line is removed before scanning, so only lines
                            // after it are tested.
                            results.remove(0);
                            Iterator iterator = results.iterator();
                            RootDetector6.stateG = (stateH + 1) % 128;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    z = Boolean.FALSE;
                                    break;
                                }
                                String str = (String) iterator.next();
                                int firstKey = TextUtils.indexOf("", "", 0) + 127;
                                Object[] firstOut = new Object[1];
                                decodeChars(firstKey, "", firstOut);
                                // Only the first line that contains the first marker decides z:
                                // true if that line also contains the second marker. Later lines
                                // are not checked.
                                if (str.contains(((String) firstOut[0]).intern())) {
                                    int secondKey = ExpandableListView.getPackedPositionChild(0L) + 128;
                                    Object[] secondOut = new Object[1];
                                    decodeChars(secondKey, "", secondOut);
                                    z = str.contains(((String) secondOut[0]).intern());
                                    break;
                                }
                            }
                        }
                        // Count drops to 0 only when every earlier check was negative and this
                        // scan found no matching line.
                        if (!z) {
                            int resultStep = RootDetector6.stateG + 17;
                            stateH = resultStep % 128;
                            if (resultStep % 2 == 0) {
                                int unused = 16 / 0;
                            }
                            count = 0;
                            pTracker.setCount(count);
                            RootDetector6.stateG = (stateH + 33) % 128;
                            return;
                        }
                    }
                }
            }
        }
        // Shared exit for every positive path: reports the count, which is still 1 here, and
        // advances stateG.
        stateH = (RootDetector6.stateG + 49) % 128;
        pTracker.setCount(count);
        RootDetector6.stateG = (stateH + 33) % 128;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
