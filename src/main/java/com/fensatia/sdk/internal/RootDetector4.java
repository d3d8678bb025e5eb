/*
 * Checks for files by decoding two file names and thirteen directory prefixes at run time, testing
 * every directory-plus-name path with File.exists, and reporting 1 or 0 through the
 * ResultCallback. Two decoders produce the strings: decodeString indexes a mapped character table
 * by each source byte plus an offset, and decryptSegment slices a second table, then mixes,
 * rotates, reverses and shifts the slice. Both decoders resolve helper methods reflectively
 * through ReflectionCache, naming them with buildName and caching each Method under a fixed int
 * key. Shared static counters are advanced mod 128 as the code runs, and their parity selects
 * between alternative branches. Reflection failures are unwrapped to their cause and rethrown
 * unchecked.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Reports whether any of a set of decoded file paths exists.
 */
public final class RootDetector4 implements ResultListener

{
    /**
     * Byte table read by buildName; it must be assigned before any name is built, which is why
     * initKeyBytes is the first step of the static initializer.
     */
    public static byte[] keyBytes;
    /**
     * decodeStep and decodeTurn are shared counters: each step sets one from the other plus a
     * constant mod 128, and the parity of that sum picks which of two code paths runs, so every
     * call shifts the paths that later calls take.
     */
    public static int decodeStep;
    public static int decodeTurn;
    /**
     * Counters of the same kind used by onResult, which advances them at its start, before the
     * file checks and again on a hit.
     */
    public static int checkStep;
    public static int checkTurn;
    /**
     * Character table for decodeString; each entry is first passed through a reflected int-to-char
     * method, and the source bytes index that mapped copy rather than this array.
     */
    public static final char[] sourceCodes;
    /**
     * decodeString passes this seed through a reflected int-to-int method once per call; the
     * result is subtracted from every character it looks up.
     */
    public static final int seedKey;
    public static final boolean traps;
    /**
     * decodeString proceeds past its seed step only while values is true.
     */
    public static final boolean values;
    /**
     * Character table for decryptSegment, mapped through a different reflected method before being
     * sliced by params[0] and params[1].
     */
    public static final char[] secondaryTable;

    static {
        // Runs before the other fields are set, so keyBytes is ready for any buildName call.
        initKeyBytes();
        decodeStep = 0;
        decodeTurn = 1;
        checkStep = 0;
        checkTurn = 1;
        sourceCodes = new char[]{};
        seedKey = 212943679;
        traps = true;
        values = true;
        secondaryTable = new char[]{};
    }

    public RootDetector4()
    {
    }

    // Decodes the given string against the source code table.
    public static void decodeString(int offset, String source, Object[] out) {
        try {
            // The raw bytes of source drive the output: one char is produced per byte, and the
            // main loop reads the bytes back to front.
            byte[] rawBytes = (byte[]) source.getBytes("");
            // IndexState carries the loop position (state.position) and the output length
            // (state.values), so the reflected advance call below can see and update them.
            IndexState state = new IndexState();
            char[] table = RootDetector4.sourceCodes;
            // Set by any failing reflective step; the labeled block is then left with break and
            // the error is rethrown after the block.
            Throwable failure;
            decode: {
                // Maps every table entry through a reflected method and afterwards swaps in the
                // mapped copy.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int index = 0;
                    while (index < length) {
                        // The parity of decodeStep + 87 decides which of two mapping paths handles
                        // this entry; decodeTurn is updated from the same sum.
                        int turn = decodeStep + 87;
                        decodeTurn = turn % 128;
                        if (turn % 2 == 0) {
                            char code = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) code};
                                HashMap methods = ReflectionCache.methods;
                                // The Method is resolved once, through ReflectionCache.loadClass
                                // and a name built by buildName, then stored under this int key so
                                // later entries and later calls reuse it.
                                Object method = methods.get(-1214332342);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", '0', 0, 0) + 2068;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectionCache.loadClass((char) (22467
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                            classIndex, 40 - TextUtils.indexOf("", "", 0));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    buildName((byte) (zero | 0xa), zero, zero, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    methods.put(-1214332342, method);
                                }
                                // The method is invoked statically with a null receiver; any
                                // exception, including an InvocationTargetException, is recorded
                                // and leaves the decode block.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[index] = charValue;
                            continue;
                        }
                        // This path maps table[index], stores the result and advances index; its
                        // lookup mirrors the branch above but uses different expressions for the
                        // loadClass arguments.
                        char code = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) code};
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(-1214332342);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 2067;
                                Class type = (Class) ReflectionCache.loadClass((char) (22467 - Color.blue(0)), classIndex,
                                        39 - ImageFormat.getBitsPerPixel(0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                buildName((byte) (zero | 0xa), zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                methods.put(-1214332342, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                        index++;
                    }
                    // From here on, table refers to the mapped copy and not to the static array.
                    table = decodedTable;
                }
                // The seed is transformed by a second cached reflected method, and the result,
                // intValue, is the amount removed from every output char.
                int seed = RootDetector4.seedKey;
                int intValue;
                try {
                    Object[] args = {seed};
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(470584297);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", '0', 0, 0) + 156;
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0), classIndex,
                                55 - Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
                        methods.put(470584297, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (!values) {
                    if (RootDetector4.traps) {
                        throw null;
                    }
                    throw null;
                }
                // The output length equals the byte count, so an empty source yields an empty
                // string without indexing the table.
                char[] chars = new char[state.values = rawBytes.length];
                state.position = 0;
                // position is read back from state on each pass and is never incremented here, so
                // the loop ends normally only after the reflected call that receives state moves
                // state.position up to state.values.
                while (true) {
                    int position = state.position;
                    int limit = state.values;
                    if (position >= limit) {
                        out[0] = new String(chars);
                        return;
                    }
                    // The parity of decodeStep + 21 chooses one of two paths for each output char.
                    int turn = decodeStep + 21;
                    decodeTurn = turn % 128;
                    if (turn % 2 == 0) {
                        chars[position] = (char) (table[rawBytes[limit + position] - offset] / intValue);
                        try {
                            // The same IndexState is passed as both arguments to the advance
                            // method.
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(-428421925);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int classIndex = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 105;
                                method = ((Class) ReflectionCache.loadClass((char) (28683 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        classIndex, 48 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-428421925, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    } else {
                        // limit-- makes the index limit-1-position, so bytes are consumed in
                        // reverse: with 3 bytes, positions 0, 1 and 2 read rawBytes[2],
                        // rawBytes[1] and rawBytes[0].
                        limit--;
                        // The signed byte plus offset selects a table entry, and intValue is then
                        // subtracted; with offset 127, a byte of -5 reads table[122]. The cast to
                        // char wraps the result modulo 65536.
                        chars[position] = (char) (table[rawBytes[limit - position] + offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(-428421925);
                            if (method == null) {
                                int classIndex = 106 - ExpandableListView.getPackedPositionType(0L);
                                char classKey = (char) (28682 - TextUtils.indexOf("", '0', 0));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                        48 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-428421925, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                }
            }
            // Reflective invoke wraps the target's exception, so its cause is thrown when present;
            // otherwise the recorded failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables, including any from getBytes, escape a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // params holds start, count, a value subtracted from each char and a rotation length.
    public static void decryptSegment(String text, boolean reverse, int[] params, Object[] out) {
        try {
            Object source = text;
            int entry = decodeTurn + 115;
            decodeStep = entry % 128;
            if (entry % 2 != 0) {
                throw null;
            }
            // With null text, flags is null (source is that same null) and the mixing pass below
            // is skipped; otherwise each byte of text acts as a per-position flag and must cover
            // at least count positions.
            byte[] flags = (byte[]) (text != null ? text.getBytes("") : source);
            // SettingsState holds the position shared with the reflected advance method during the
            // mixing pass, and the reverse and shift passes also store their positions in it.
            SettingsState settings = new SettingsState();
            // params must hold at least four ints; start and count select the slice of the mapped
            // table, so start + count may not exceed its length.
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = RootDetector4.secondaryTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    decodeStep = (decodeTurn + 59) % 128;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        decodeStep = (decodeTurn + 5) % 128;
                        char code = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) code};
                            HashMap methods = ReflectionCache.methods;
                            // The mapping here uses its own cached method key, separate from the
                            // one decodeString uses.
                            Object method = methods.get(-369641675);
                            if (method == null) {
                                int classIndex = 2189 - ExpandableListView.getPackedPositionChild(0L);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float length1 = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1), classIndex,
                                        48 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                buildName((byte) (zero | 6), zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                methods.put(-369641675, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[count];
                // Only the count entries beginning at start are kept, and every later step works
                // on this slice.
                System.arraycopy(table, start, chars, 0, count);
                if (flags != null) {
                    char[] mixed = new char[count];
                    settings.position = 0;
                    // previous starts at zero and is then set to each produced char, so every
                    // output char depends on the output before it, not on the input before it.
                    char previous = '\0';
                    while (true) {
                        int position = settings.position;
                        if (position >= count) {
                            decodeStep = (decodeTurn + 17) % 128;
                            chars = mixed;
                            // Once the last position is done, the mixed chars replace the slice.
                            break;
                        }
                        int turn = decodeTurn + 97;
                        decodeStep = turn % 128;
                        // The flag byte chooses between two reflected two-int methods; which flag
                        // value selects the first depends on the parity of the counter sum: 0 for
                        // an odd sum, 1 for an even one.
                        if (turn % 2 != 0 ? flags[position] == 0 : flags[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap methods = ReflectionCache.methods;
                                Object method = methods.get(858675180);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int classIndex = 1835 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            classIndex, 45 - TextUtils.indexOf("", ""));
                                    // The name seed here comes from keyBytes.length, and the
                                    // offset is that length minus 4.
                                    byte size = (byte) keyBytes.length;
                                    Object[] name = new Object[1];
                                    buildName(size, (byte) 0, (byte) (size - 4), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    // Both parameters are int: the current char, then the previous
                                    // output char.
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methods.put(858675180, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap methods = ReflectionCache.methods;
                                Object method = methods.get(1351614443);
                                if (method == null) {
                                    int classIndex = 1513 - TextUtils.getTrimmedLength("");
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), classIndex,
                                            TextUtils.indexOf("", '0', 0, 0) + 42);
                                    byte zero = (byte) 0;
                                    byte three = (byte) (zero + 3);
                                    Object[] name = new Object[1];
                                    buildName(three, zero, (byte) (three - 3), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methods.put(1351614443, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[position] = charValue;
                        }
                        // This reads from settings.position, so it must run before the advance
                        // call below moves the position.
                        previous = mixed[settings.position];
                        // As in decodeString, this loop never increments position itself; the
                        // reflected call on settings must move it forward for the pass to end.
                        try {
                            Object[] args = new Object[2];
                            args[1] = settings;
                            args[0] = settings;
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(-1043126453);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classIndex = 502 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 33364), classIndex,
                                        46 - ImageFormat.getBitsPerPixel(0));
                                byte zero = (byte) 0;
                                byte same = zero;
                                Object[] name = new Object[1];
                                buildName(same, zero, same, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(-1043126453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // Rotation needs 0 < rotation <= count on the second path, because split is count
                // - rotation.
                if (rotation > 0) {
                    int turn = decodeStep + 111;
                    decodeTurn = turn % 128;
                    if (turn % 2 == 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 1, copy, 1, count);
                        System.arraycopy(copy, 0, chars, count / rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, count % rotation);
                    } else {
                        // This is a left rotation: with count 5 and rotation 2, abcde becomes
                        // cdeab.
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reversal runs after rotation; with count 5, cdeab becomes baedc.
                if (reverse) {
                    decodeStep = (decodeTurn + 111) % 128;
                    char[] reversed = new char[count];
                    settings.position = 0;
                    while (true) {
                        int position = settings.position;
                        if (position >= count) {
                            break;
                        }
                        int turn = decodeStep + 95;
                        decodeTurn = turn % 128;
                        if (turn % 2 == 0) {
                            reversed[position] = chars[count + position];
                            settings.position = position;
                            continue;
                        }
                        // Unlike the mixing pass, this path advances settings.position itself.
                        reversed[position] = chars[count - position - 1];
                        position++;
                        settings.position = position;
                    }
                    chars = reversed;
                }
                // Only a positive delta shifts the chars; each char is reduced by params[2] with
                // char wrap-around, so with delta 3 the char 0x45 becomes 0x42.
                if (delta > 0) {
                    int position = 0;
                    while (true) {
                        // position round-trips through settings.position, and the pass ends when
                        // it reaches count.
                        settings.position = position;
                        position = settings.position;
                        if (position >= count) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                    }
                }
                // The steps run in a fixed order (slice, mix, rotate, reverse, shift), and
                // changing that order changes every decoded string.
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflected method name from the key bytes.
    public static void buildName(byte seed, int halfLength, int offset, Object[] out) {
        // index starts at offset*4+4 in keyBytes, and length is always odd (2*halfLength+1).
        int index = offset * 4 + 4;
        int length = halfLength * 2 + 1;
        // The first byte is 118 - seed; each later byte subtracts the next keyBytes entry from the
        // byte before it.
        int value = 118 - seed;
        byte[] bytes = new byte[length];
        byte[] table = RootDetector4.keyBytes;
        int position;
        // If keyBytes is null, the first byte becomes index - length and index skips one entry.
        if (table == null) {
            position = 0;
            value = index + -length;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // The name is complete once length bytes are written; every call in this class passes
            // halfLength 0, so each name is a single byte and keyBytes is never indexed.
            if (++position == length) {
                // String(bytes, 0) uses 0 as the high byte, so each byte b becomes the char b &
                // 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            index++;
        }
    }

    /**
     * Assigns keyBytes; it is called first in the static initializer, before anything reads the
     * array.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    // Reports 1 when any directory and name combination exists as a file, otherwise 0.
    @Override
    public final void onResult(ResultCallback tracker) {
        // Advances checkStep from checkTurn before any decoding.
        checkStep = (checkTurn + 21) % 128;
        // Each decodeString offset here is 127 or 128 adjusted by a platform query, and the
        // decoders index their tables with it.
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
        String[] names = new String[2];
        Object[] out = new Object[1];
        decodeString(offset, "", out);
        // Decoded strings are interned, so equal results share one instance.
        names[0] = ((String) out[0]).intern();
        // The params arrays are passed as written, and decryptSegment reads four entries from
        // each.
        int[] params = {};
        Object[] out1 = new Object[1];
        decryptSegment("", false, params, out1);
        names[1] = ((String) out1[0]).intern();
        int[] params1 = {};
        // Thirteen directory prefixes: indexes 0 and 1 are filled now, and the rest are filled
        // after all decoding.
        String[] directories = new String[13];
        Object[] out2 = new Object[1];
        decryptSegment("", true, params1, out2);
        directories[0] = ((String) out2[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // offset1 is 128 minus the sign of getZoomControlsTimeout(), so a positive timeout gives
        // 127 and a zero timeout gives 128.
        int offset1 = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out3 = new Object[1];
        decodeString(offset1, "", out3);
        directories[1] = ((String) out3[0]).intern();
        int[] params2 = {};
        Object[] out4 = new Object[1];
        decryptSegment("", false, params2, out4);
        String directory2 = ((String) out4[0]).intern();
        int offset2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        Object[] out5 = new Object[1];
        decodeString(offset2, "",
                out5);
        String directory3 = ((String) out5[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset3 = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out6 = new Object[1];
        decodeString(offset3, "", out6);
        String directory4 = ((String) out6[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset4 = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] out7 = new Object[1];
        decodeString(offset4, "",
                out7);
        String directory5 = ((String) out7[0]).intern();
        int[] params3 = {};
        Object[] out8 = new Object[1];
        // A null text makes decryptSegment skip its mixing pass for this directory.
        decryptSegment(null, true, params3, out8);
        String directory6 = ((String) out8[0]).intern();
        int[] params4 = {};
        Object[] out9 = new Object[1];
        decryptSegment("", false, params4, out9);
        String directory7 = ((String) out9[0]).intern();
        int[] params5 = {};
        Object[] out10 = new Object[1];
        decryptSegment("", true, params5, out10);
        String directory8 = ((String) out10[0]).intern();
        int[] params6 = {};
        Object[] out11 = new Object[1];
        decryptSegment("", false, params6, out11);
        String directory9 = ((String) out11[0]).intern();
        int offset5 = 127 - Color.argb(0, 0, 0, 0);
        Object[] out12 = new Object[1];
        decodeString(offset5, "", out12);
        String directory10 = ((String) out12[0]).intern();
        int offset6 = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        Object[] out13 = new Object[1];
        decodeString(offset6, "",
                out13);
        String directory11 = ((String) out13[0]).intern();
        int offset7 = 127 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out14 = new Object[1];
        decodeString(offset7, "", out14);
        String directory12 = ((String) out14[0]).intern();
        // Fills the remaining directories in decode order, indexes 2 through 12.
        directories[2] = directory2;
        directories[3] = directory3;
        directories[4] = directory4;
        directories[5] = directory5;
        directories[6] = directory6;
        directories[7] = directory7;
        directories[8] = directory8;
        directories[9] = directory9;
        directories[10] = directory10;
        directories[11] = directory11;
        directories[12] = directory12;
        checkTurn = (checkStep + 93) % 128;
        // Names form the outer loop: each name is tried against all 13 directories before the next
        // name, for at most 26 File.exists calls.
        for (int nameIndex = 0; nameIndex < 2; nameIndex++) {
            String name = names[nameIndex];
            for (int directoryIndex = 0; directoryIndex < 13; directoryIndex++) {
                String directory = directories[directoryIndex];
                // Directory and name are joined with no separator added, so any separator must be
                // part of the decoded strings.
                if (new File(new StringBuilder().append(directory).append(name).toString()).exists()) {
                    checkStep = (checkTurn + 91) % 128;
                    // Stops at the first existing path and reports 1; later paths are not checked.
                    tracker.setCount(1);
                    return;
                }
            }
        }
        // Reached only when none of the 26 paths exists.
        tracker.setCount(0);
    }

    public RootDetector4(int unused)
    {
    }

    /**
     * The generic cast lets any Throwable, checked or not, be thrown from methods with no throws
     * clause; the RuntimeException return value is never produced and only lets callers write
     * throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
