/*
 * Decodes strings from an encoded key through a remapped character table and runtime-resolved
 * helper methods. It then uses the decoded strings to test whether a file path exists and whether
 * a two-part shell command produces output, reporting 0 or 1 to a ResultCallback. decryptString
 * resolves each helper by reflection once and keeps it in ReflectionCache.cache under a fixed
 * integer key, so later calls reuse it. The static counters seqA to seqD are shared by every call,
 * and each update is reduced modulo 128.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class EnvironmentChecker2 implements ResultListener {

    /**
     * Source bytes read while a reflective method name is built; initTables sets it from the
     * static block before any decode can run.
     */
    public static byte[] tableBytes = null;

    public static int seqA;
    public static int seqB;
    public static int seqC;
    public static int seqD;

    /**
     * Character table that decryptString first remaps entry by entry and then indexes with each
     * key byte plus the offset; when it is empty the remapping loop does nothing.
     */
    public static final char[] charTable;

    /**
     * Passed to a reflectively resolved method whose integer result is subtracted from every
     * decoded character.
     */
    public static final int keyInt;

    public static final boolean enabledFlag;

    public static final boolean checkFlag;

    static {
        initTables();
        seqA = 0;
        seqB = 1;
        seqC = 0;
        seqD = 1;
        charTable = new char[] {};
        keyInt = 212943842;
        enabledFlag = true;
        checkFlag = true;
    }

    public EnvironmentChecker2() {
    }

    public EnvironmentChecker2(int i) {
    }

    // Decodes an encoded string into result[0] using the character table and reflectively resolved helpers.
    public static void decryptString(int offset, String key, Object[] result) {
        try {
            int shift = seqB + 71;
            seqA = shift % 128;
            byte[] data;
            if (shift % 2 != 0) {
                // ISO-8859-1 maps each character of the key to exactly one byte, so the byte count
                // equals the character count and each byte becomes a table index once the offset
                // is added.
                data = key.getBytes("ISO-8859-1");
                int trap = 17 / 0;
            } else {
                data = key.getBytes("ISO-8859-1");
            }
            // loader carries the current position and length; the output loop reads both from it
            // on each pass and hands it to a resolved helper after every character.
            DecodeState loader = new DecodeState();
            char[] table = EnvironmentChecker2.charTable;
            Throwable failure;
            decode: {
                // The remapped characters go into a fresh array that replaces only the local table
                // reference, so the static charTable is not changed.
                if (table != null) {
                    int tableLen = table.length;
                    char[] tmpTable = new char[tableLen];
                    for (int i = 0; i < tableLen; i++) {
                        char tableVal = table[i];
                        char mapped;
                        try {
                            Object[] args = {(int) tableVal};
                            // Each helper Method is looked up in the shared cache first and is
                            // only resolved and stored on a miss, so the lookup happens once per
                            // key across all calls.
                            Object method = ReflectionCache.cache.get(-1214332342);
                            if (method == null) {
                                int classIndex = 2067 - Color.green(0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // With the platform calls returning zero, green of 0 gives class
                                // index 2067, converting 0 quarter-seconds gives 0.0 and so char
                                // 22467, and any thread priority from -20 to 19 plus 20, shifted
                                // right by 6, gives 0 and so 40.
                                Class owner = (Class) ReflectionCache.loadClass((char) (22467 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1)), classIndex,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40);
                                // Builds the method name byte by byte
                                byte zero = (byte) 0;
                                byte zeroByte = (byte) zero;
                                int current = zero * 2 + 108;
                                int sourcePos = (byte) zeroByte * 4 + 4;
                                int scaled = zeroByte * 3;
                                // With a zero seed, scaled is 0, so nameBytes has length 1 and
                                // last is 0; whether source is null or not, the loop writes
                                // current (108) at position 0, matches last and resolves the
                                // method before reading any byte of source.
                                byte[] nameBytes = new byte[1 - scaled];
                                int last = 0 - scaled;
                                byte[] source = EnvironmentChecker2.tableBytes;
                                int previous = -1;
                                int delta = 0;
                                int position = 0;
                                int pending;
                                if (source == null) {
                                    delta = last;
                                    position = -1;
                                    pending = 1;
                                } else {
                                    pending = 0;
                                }
                                // Each pass either adds a pending delta from source to current and
                                // advances sourcePos, or writes current at the next position and,
                                // unless that was the last slot, loads the next delta.
                                while (true) {
                                    if (pending != 0) {
                                        current += delta;
                                        sourcePos++;
                                        previous = position;
                                        pending = 0;
                                        continue;
                                    }
                                    position = previous + 1;
                                    nameBytes[position] = (byte) current;
                                    if (position == last) {
                                        method = owner.getMethod(new String(nameBytes, 0), int.class);
                                        ReflectionCache.cache.put(-1214332342, method);
                                        break;
                                    }
                                    delta = source[sourcePos];
                                    pending = 1;
                                }
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        tmpTable[i] = mapped;
                    }
                    table = tmpTable;
                }
                int base = EnvironmentChecker2.keyInt;
                int shiftValue;
                try {
                    Object[] args = {base};
                    HashMap cache = ReflectionCache.cache;
                    Object method = cache.get(470584297);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classIndex = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 156;
                        method = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0), classIndex,
                                55 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                        cache.put(470584297, method);
                    }
                    // The helper's integer result becomes shiftValue, the amount taken off every
                    // output character.
                    shiftValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (checkFlag) {
                    seqA = (seqB + 1) % 128;
                    // The output gets one character per key byte, and loader.length is set to that
                    // count in the same statement.
                    char[] chars = new char[loader.length = data.length];
                    loader.position = 0;
                    while (true) {
                        int position = loader.position;
                        int length = loader.length;
                        if (position >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        length--;
                        // Key bytes are used from the end: with 3 bytes, position 0 reads data[2],
                        // position 1 reads data[1] and position 2 reads data[0]; with offset 127 a
                        // byte of 10 indexes table[137].
                        chars[position] = (char) (table[data[length - position] + offset] - shiftValue);
                        try {
                            // Nothing else in this loop writes loader.position, so the loop ends
                            // only after this helper call has moved it to loader.length or beyond.
                            Object[] args = new Object[2];
                            args[1] = loader;
                            args[0] = loader;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-428421925);
                            if (method == null) {
                                int classIndex = ImageFormat.getBitsPerPixel(0) + 107;
                                float complexValue = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass((char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)
                                        + 28683), classIndex, 49 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-428421925, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                if (enabledFlag) {
                    seqB = (seqA + 65) % 128;
                    throw null;
                }
                throw null;
            }
            // A reflective call wraps the helper's own exception, so the cause is rethrown when
            // there is one and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked Throwables leave this method, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static void initTables() {
        tableBytes = new byte[] {};
    }

    @Override
    public final void onResult(ResultCallback tracker) {
        // Each offset is 128 minus the sign of a platform reading: a positive uptime gives 127,
        // while a CPU time of zero would give 128 and move every table index by one.
        long uptime = SystemClock.uptimeMillis();
        int firstOffset = 128 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        String[] tmpList = new String[1];
        Object[] decoded = new Object[1];
        decryptString(firstOffset, "", decoded);
        tmpList[0] = ((String) decoded[0]).intern();

        long cpuTime = android.os.Process.getElapsedCpuTime();
        int secondOffset = 128 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        Object[] decodedPath = new Object[1];
        decryptString(secondOffset, "", decodedPath);
        String path = ((String) decodedPath[0]).intern();

        // A missing path sets the count to 0 but does not return, so the command below still runs
        // and can replace it with 1.
        if (!new File(path).exists()) {
            tracker.setCount(0);
        }

        // The loop body runs once, for attempt 0 only.
        for (int attempt = 0; attempt <= 0; attempt++) {
            seqC = (seqD + 23) % 128;
            String[] shellCommand = new String[2];
            String argument = tmpList[0];
            // The scroll bar size is shifted right by 8, so any size below 256 leaves the offset
            // at 127.
            int commandOffset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] decodedCommand = new Object[1];
            decryptString(commandOffset, "", decodedCommand);
            shellCommand[0] = ((String) decodedCommand[0]).intern();
            // The command is the third decoded string, with the first decoded string as its single
            // argument.
            shellCommand[1] = argument;
            // Any non-empty output reports 1 and returns at once; otherwise the count ends at 0.
            if (!ShellExecutor.runCommand(shellCommand).isEmpty()) {
                int next = seqC + 123;
                seqD = next % 128;
                int parity = next % 2;
                tracker.setCount(1);
                return;
            }
        }

        tracker.setCount(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
