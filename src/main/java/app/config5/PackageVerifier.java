/*
 * Queries a package through reflective calls on the given Context (whether it is installed, a text
 * value resolved from its lookup result, its signatures), compares three-part version numbers,
 * searches a file's lines for a string, validates a flag word and converts hex text to bytes. The
 * class, method and field names used in reflection are produced at run time by decodePairs and
 * decodeChars from the static character tables. Each public method reads and rewrites the shared
 * static counters flowState and flowStep, and the parity of those values selects between branches,
 * so one call can change the branches a later call takes. Rejections surface as ConfigException
 * with numeric codes, and checked throwables from reflection are rethrown unchecked through
 * sneakyThrow.
 */
package app.config5;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import app.report.ConfigException;
import com.fensatia.sdk.internal.V1_2;
import io.sentry.instrumentation.file.SentryFileReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Checks package installation status, package information, versions, file contents and signatures.
 */
public final class PackageVerifier {
    // Branch state updated on every call; its parity selects some branches.
    public static int flowState;
    /**
     * flowStep starts at 1 and flowState at 0; most updates compute one counter from the other
     * plus a constant and reduce it with % 128, and both are plain shared statics that every call
     * advances without locking.
     */
    public static int flowStep = 1;
    // Character table read by decodeChars.
    public static final char[] SOURCE_CHARS = {};
    // 6x6 character square read by decodePairs.
    public static final char[] SQUARE_CHARS = {};

    /**
     * Checks if a package is installed
     *
     * @param context     Android context
     * @param packageName Package name to check
     * @return False if the package is not found, otherwise a result that also depends on the branch state
     * @throws ConfigException If context is null, the package name is empty or no package information is returned
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // The whole body sits in a catch-all that hands any throwable to sneakyThrow, so checked
        // exceptions from reflection leave the method undeclared, while a ConfigException is
        // rethrown as the same object.
        try {
            int state = flowState;
            // (a & b) + (a | b) equals a + b, so this is flowState + 0x75; from the initial
            // flowState 0 it gives 117, an odd value.
            int i = (state & 0x75) + (state | 0x75);
            flowStep = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            // Argument checks run before any reflection: a null context gives code 103 and a null
            // or empty package name, both covered by TextUtils.isEmpty, gives 104.
            if (context == null) {
                throw new ConfigException(103, (String) null);
            }
            if (TextUtils.isEmpty(packageName)) {
                throw new ConfigException(104, (String) null);
            }
            int state1 = flowState;
            // i2 is state XOR 0x27 and i3 is the shared bits doubled, so the sum stored below
            // equals state + 39; with state 0 flowStep becomes 39.
            int i1 = state1 & 0x27;
            int i2 = (state1 | 0x27) & ~i1;
            int i3 = -(-(i1 << 1));
            flowStep = ((i2 & i3) + (i2 | i3)) % 128;
            Object packageManager;
            try {
                // Loads a class and a no-argument method whose names decodePairs builds from its
                // table, and invokes it on the context; the object it returns is the receiver of
                // the package lookup below.
                packageManager = Class.forName(decodePairs(23,
                        "",
                        (byte) 56).intern())
                        .getMethod(decodePairs(17,
                        "",
                        (byte) 24).intern(), null).invoke(context, null);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the target in an
                // InvocationTargetException; rethrowing getCause() hands on the original exception
                // instead, and a throwable without a cause, such as a missing class or method, is
                // rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null receiver maps to code 101.
            if (packageManager == null) {
                throw new ConfigException(101, (String) null);
            }
            int state2 = flowState;
            int i4 = state2 & 0x4f;
            int i5 = (i4 + (state2 ^ 0x4f | i4)) % 128;
            flowStep = i5;
            // i7 is twice (i5 | 0x55) and i8 is −(i5 ^ 0x55), and ((x | y) << 1) − (x ^ y) equals
            // x + y, so flowState becomes i5 + 85 modulo 128.
            int i6 = i5 ^ 0x55;
            int i7 = (i5 & 0x55 | i6) << 1;
            int i8 = -i6;
            flowState = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
            Object packageInfo;
            try {
                // Arguments for the two-parameter (String, int) lookup method: the package name
                // and a flags value of 0.
                Object[] args = new Object[2];
                args[1] = 0;
                args[0] = packageName;
                packageInfo = Class.forName(decodePairs(33,
                        "",
                        (byte) 6).intern())
                        .getMethod(decodePairs(14, "",
                        (byte) 28).intern(), String.class, int.class).invoke(packageManager, args);
            } catch (Throwable e) {
                // Unwrapping happens inside a second try so that a NameNotFoundException raised by
                // the lookup is caught here and reported as false instead of an error; any other
                // cause continues to the outer catch.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (PackageManager.NameNotFoundException notFound) {
                    return false;
                }
            }
            // A non-null lookup result leads to the return below; a null result maps to code 105.
            if (packageInfo != null) {
                int state3 = flowState;
                int b = V1_2.b(state3 & 0x38, state3 | 0x38, 1, 128);
                flowStep = b;
                int i9 = b ^ 0x61;
                int i10 = ((b & 0x61 | i9) << 1) - i9;
                int i11 = i10 % 128;
                flowState = i11;
                // The returned value is decided by the parity of i10, which comes from the
                // counters and V1_2.b, not from the lookup result itself.
                boolean installed = i10 % 2 == 0;
                flowStep = V1_2.r(i11 & 0x2b, ~-(-(i11 | 0x2b)), 1, 128);
                return installed;
            }
            throw new ConfigException(105, (String) null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a field of the package information and resolves it to text through the package manager
     *
     * @param context     Android context
     * @param packageName Package name to check
     * @return The resolved text, or null if the package is not found or the field is null
     * @throws ConfigException If context is null, the package name is empty or no package information is returned
     */
    public static String getVersionName(Context context, String packageName) {
        // Follows the same steps as isPackageInstalled (argument checks, reflective fetch of the
        // lookup receiver, lookup by name) but passes a flags value of 4096 and then reads a field
        // of the result.
        try {
            int step = flowStep;
            // i is step XOR 0x43 and i1 is the shared bits doubled, so the stored value is step +
            // 67; with the initial flowStep 1 this gives 68.
            int i = step & ~0x43 | ~step & 0x43;
            int i1 = -(-((step & 0x43) << 1));
            flowState = ((i ^ i1) + ((i1 & i) << 1)) % 128;
            if (context == null) {
                throw new ConfigException(103, (String) null);
            }
            if (TextUtils.isEmpty(packageName)) {
                throw new ConfigException(104, (String) null);
            }
            int step1 = flowStep;
            // XOR plus doubled AND again adds the operands, so flowState becomes flowStep + 81
            // modulo 128.
            int i2 = ((step1 & ~0x51 | ~step1 & 0x51) + ((step1 & 0x51) << 1)) % 128;
            flowState = i2;
            int i3 = (i2 ^ 0x71 | i2 & 0x71) << 1;
            int i4 = -(~i2 & 0x71 | i2 & ~0x71);
            flowStep = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
            Object pm;
            try {
                pm = Class.forName(decodePairs(23,
                        "",
                        (byte) 56).intern())
                        .getMethod(decodePairs(17,
                        "",
                        (byte) 24).intern(), null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (pm == null) {
                throw new ConfigException(101, (String) null);
            }
            int state = flowState;
            int i5 = state & 0x3d;
            int i6 = (state ^ 0x3d | i5) << 1;
            int i7 = -(~i5 & (state | 0x3d));
            flowStep = ((i6 & i7) + (i6 | i7)) % 128;
            int i8 = state & ~0x65 | ~state & 0x65;
            int i9 = (0x65 & state) << 1;
            flowStep = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
            // This try covers only the lookup and what follows, so a NameNotFoundException
            // unwrapped from the lookup ends in the catch at the bottom and yields null.
            try {
                Object packageInfo;
                try {
                    Object[] args = new Object[2];
                    args[1] = 4096;
                    args[0] = packageName;
                    packageInfo = Class.forName(decodePairs(33,
                            "",
                            (byte) 6).intern())
                            .getMethod(decodePairs(14,
                            "",
                            (byte) 28).intern(), String.class, int.class).invoke(pm, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null lookup result maps to code 105, while a missing package yields null.
                if (packageInfo == null) {
                    throw new ConfigException(105, (String) null);
                }
                // Reads a public field, named by decoded strings, from the lookup result; a null
                // value skips resolution and leads to the null return.
                Object fieldValue = Class.forName(decodeChars(new int[]{},
                        "",
                        true).intern())
                        .getField(decodePairs(15,
                        "",
                        (byte) 75).intern()).get(packageInfo);
                if (fieldValue != null) {
                    flowState = (flowStep + 107) % 128;
                    // The field is read a second time, and this second value is the one passed to
                    // the resolving method.
                    Object verVal = Class.forName(decodeChars(new int[]{},
                            "",
                            true).intern())
                            .getField(decodePairs(15,
                            "",
                            (byte) 75).intern()).get(packageInfo);
                    int step2 = flowStep;
                    int r = V1_2.r(step2 & ~0x37 | ~step2 & 0x37, ~-(-((step2 & 0x37) << 1)), 1, 128);
                    flowState = r;
                    int i10 = (r | 0x17) << 1;
                    int i11 = -(r ^ 0x17);
                    flowStep = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
                    CharSequence sequence;
                    try {
                        // Invokes a one-argument method on the same receiver, its parameter type
                        // given by another decoded class name, and casts the result to
                        // CharSequence before converting it with toString.
                        Object[] args = {verVal};
                        sequence = (CharSequence) Class.forName(decodePairs(33,
                                "",
                                (byte) 6).intern())
                                .getMethod(decodeChars(new int[]{},
                                "",
                                true).intern(),
                                Class.forName(decodeChars(new int[]{},
                                "",
                                false).intern())).invoke(pm, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String versionName = sequence.toString();
                    int state1 = flowState;
                    int i12 = state1 & 0x33;
                    int i13 = i12 + (state1 ^ 0x33 | i12);
                    flowStep = i13 % 128;
                    if (i13 % 2 == 0) {
                        throw null;
                    }
                    return versionName;
                }
                // Path for a null field value: the counters advance before null is returned.
                int step2 = flowStep;
                flowState = V1_2.r((step2 ^ 0x11 | step2 & 0x11) << 1, ~-(~step2 & 0x11 | step2 & ~0x11), 1, 128);
                int state1 = flowState;
                flowStep = ((state1 ^ 0x3d) + ((state1 & 0x3d) << 1)) % 128;
                return null;
            } catch (PackageManager.NameNotFoundException e) {
                // Missing package: null is returned after the same counter update as the
                // null-field path.
                int state1 = flowState;
                flowStep = ((state1 ^ 0x3d) + ((state1 & 0x3d) << 1)) % 128;
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string from the character table: optional flag-driven decoding, rotation, reversal and shift
     *
     * @param params  Offset, length, shift and rotation
     * @param flags   Flag bytes for the decoding step
     * @param reverse Whether the characters are reversed
     * @return The decoded string
     */
    public static String decodeChars(int[] params, String flags, boolean reverse) {
        try {
            int i = flowState + 69;
            flowStep = i % 128;
            byte[] flagBytes = i % 2 == 0 ? flags.getBytes("") : flags.getBytes("");
            int index = 0;
            // params needs at least four entries in this order; the output length is params[1] and
            // the characters come from SOURCE_CHARS starting at params[0].
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = SOURCE_CHARS;
            char[] chars = new char[length];
            // offset + length must stay within SOURCE_CHARS or arraycopy throws; the steps then
            // run in a fixed order: flag decoding, rotation, reversal, shift.
            System.arraycopy(source, offset, chars, 0, length);
            if (flagBytes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                // Each decoded character is twice the source character minus the previous decoded
                // one, plus 1 where the flag byte is 1, so characters must be processed left to
                // right; chars {5, 7} with flags {1, 0} give 10 + 1 − 0 = 11, then 14 − 11 = 3.
                // flagBytes needs at least length entries.
                for (int j = 0; j < length; j++) {
                    if (flagBytes[j] == 1) {
                        flowState = (flowStep + 71) % 128;
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                int j = flowState + 79;
                flowStep = j % 128;
                if (j % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 1, length);
                    System.arraycopy(copy, 0, chars, length << rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                } else {
                    // Rotates left by rotation places: the first rotation characters move to the
                    // end, so with length 5 and rotation 2 positions 0..4 come out in the order 2,
                    // 3, 4, 0, 1. rotation must not exceed length.
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            if (reverse) {
                int j = flowStep + 31;
                flowState = j % 128;
                char[] reversed;
                int k;
                if (j % 2 != 0) {
                    reversed = new char[length];
                    k = 1;
                } else {
                    reversed = new char[length];
                    k = 0;
                }
                // Fills reversed from the back of chars, so index k takes chars[length − k − 1];
                // for length 3, positions 0, 1, 2 take characters 2, 1, 0.
                for (; k < length; k++) {
                    flowState = (flowStep + 79) % 128;
                    reversed[k] = chars[length - k - 1];
                }
                chars = reversed;
            }
            // The shift is subtracted from every character after all other steps, so a shift of 3
            // turns code 100 into 97; a zero or negative shift leaves the characters unchanged.
            if (shift > 0) {
                flowStep = (flowState + 7) % 128;
                for (; index < length; index++) {
                    chars[index] -= params[2];
                }
            }
            String result = new String(chars);
            flowStep = (flowState + 103) % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares a version string with the required version of the given type
     *
     * @param simErrorCode  Type whose required version is used
     * @param versionString Version of three numbers separated by the delimiter; major takes precedence over minor,
     *                      minor over the third number
     * @return True if the version is greater than or equal to the required version
     * @throws ConfigException If the version string is empty or malformed or the type is not supported
     */
    public static boolean compareVersions(CheckType simErrorCode, String versionString) {
        // compareVersions has no catch-all and no throws clause, so ConfigException must be
        // unchecked; every rejection in this method uses code 124.
        int step = flowStep;
        flowState = V1_2.r(step & ~0xd | ~step & 0xd, ~-(-((step & 0xd) << 1)), 1, 128);
        if (TextUtils.isEmpty(versionString)) {
            throw new ConfigException(124, (String) null);
        }
        decodeChars(new int[]{}, "", false).intern();
        decodePairs(5, "", (byte) 69).intern();
        decodePairs(5, "", (byte) 98).intern();
        decodePairs(5, "", (byte) 89).intern();
        decodePairs(2, "", (byte) 9).intern();
        String expectedVersion;
        // Each supported type takes its expected version string from the decoders; THIRD, FOURTH,
        // FIFTH and SIXTH are accepted, and any other value, null included, reaches the 124
        // rejection in the last branch.
        if (simErrorCode == CheckType.SIXTH) {
            int i = flowState + 33;
            flowStep = i % 128;
            expectedVersion = (i % 2 == 0 ? decodePairs(2, "", (byte) 78)
                    : decodePairs(5, "", (byte) 89)).intern();
            int state = flowState;
            flowStep = ((state ^ 0x2b) + ((state & 0x2b) << 1)) % 128;
        } else if (simErrorCode == CheckType.FIFTH) {
            int state = flowState;
            int i = (state ^ 0x65) - ~((state & 0x65) << 1) - 1;
            flowStep = i % 128;
            expectedVersion = (i % 2 == 0 ? decodePairs(5, "", (byte) 59) : decodePairs(5, "", (byte) 98))
                    .intern();
        } else if (simErrorCode == CheckType.FOURTH) {
            int step1 = flowStep;
            int i = step1 ^ 0x19;
            int i1 = (step1 & 0x19) << 1;
            int i2 = (i & i1) + (i1 | i);
            flowState = i2 % 128;
            expectedVersion = (i2 % 2 != 0 ? decodePairs(5, "", (byte) 23) : decodePairs(5, "", (byte) 69))
                    .intern();
            flowStep = (flowState + 65) % 128;
        } else {
            if (simErrorCode != CheckType.THIRD) {
                throw new ConfigException(124, (String) null);
            }
            int step1 = flowStep;
            int i = step1 & 0x31;
            int i1 = step1 ^ 0x31 | i;
            flowState = ((i & i1) + (i1 | i)) % 128;
            expectedVersion = decodeChars(new int[]{}, "", false).intern();
            int state = flowState;
            int i2 = (state ^ 0x13 | state & 0x13) << 1;
            int i3 = -(~state & 0x13 | state & ~0x13);
            flowStep = ((i2 & i3) + (i3 | i2)) % 128;
        }
        // Both strings are split on the same decoded delimiter; the given version must yield
        // exactly three pieces.
        String[] buildVersionComponents = versionString.split(decodePairs(2, "", (byte) 9).intern());
        String[] expectedVersionComponents = expectedVersion.split(decodePairs(2, "", (byte) 9).intern());
        if (buildVersionComponents.length == 3) {
            int step1 = flowStep;
            // (step & 0x69) + (step | 0x69) equals step + 105, reduced modulo 128.
            int i = (step1 & 0x69) + (step1 | 0x69);
            flowState = i % 128;
            if (i % 2 != 0 ? expectedVersionComponents.length == 5 : expectedVersionComponents.length == 3) {
                int buildMajor;
                int buildMinor;
                int buildSpecial;
                int expectedMajor;
                int expectedMinor;
                int expectedSpecial;
                try {
                    // All six pieces are parsed as decimal ints; a non-numeric or out-of-range
                    // piece gives code 124 instead of a NumberFormatException. Integer.parseInt
                    // accepts a leading sign, so negative components are compared as numbers.
                    buildMajor = Integer.parseInt(buildVersionComponents[0]);
                    buildMinor = Integer.parseInt(buildVersionComponents[1]);
                    buildSpecial = Integer.parseInt(buildVersionComponents[2]);
                    expectedMajor = Integer.parseInt(expectedVersionComponents[0]);
                    expectedMinor = Integer.parseInt(expectedVersionComponents[1]);
                    expectedSpecial = Integer.parseInt(expectedVersionComponents[2]);
                } catch (NumberFormatException e) {
                    throw new ConfigException(124, (String) null);
                }
                // Comparison is lexicographic over major, minor and third number, and the first
                // difference decides: given {2, 5, 1} against expected {2, 4, 9}, the majors tie
                // and minor 5 > 4 returns true without looking at the third numbers.
                if (buildMajor > expectedMajor) {
                    int state = flowState;
                    int i1 = state & 0x35;
                    flowStep = (((state | 0x35) & ~i1) + (i1 << 1)) % 128;
                    return true;
                }
                if (buildMajor < expectedMajor) {
                    int step2 = flowStep;
                    flowState = (step2 + 113) % 128;
                    flowState = V1_2.r((step2 | 0x47) << 1, ~-(~step2 & 0x47 | step2 & ~0x47), 1, 128);
                    return false;
                }
                if (buildMinor > expectedMinor) {
                    int step2 = flowStep;
                    int i1 = step2 & 9;
                    int i2 = -(-(step2 ^ 9 | i1));
                    flowState = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
                    return true;
                }
                if (buildMinor < expectedMinor) {
                    int state = flowState;
                    int i1 = state & 0x19;
                    int i2 = (state ^ 0x19 | i1) << 1;
                    int i3 = -((state | 0x19) & ~i1);
                    int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
                    flowStep = i4;
                    int i5 = (i4 & 0x29) + (i4 | 0x29);
                    flowState = i5 % 128;
                    if (i5 % 2 != 0) {
                        throw null;
                    }
                    return false;
                }
                boolean forceUpdate;
                // With major and minor equal, the third number decides and equality counts as
                // success: {2, 4, 9} against {2, 4, 9} returns true, {2, 4, 8} returns false.
                if (buildSpecial >= expectedSpecial) {
                    int state = flowState;
                    int i1 = state & ~0x23 | ~state & 0x23;
                    int i2 = -(-((state & 0x23) << 1));
                    int i3 = ((i1 & i2) + (i2 | i1)) % 128;
                    flowStep = i3;
                    flowState = V1_2.r(i3 ^ 0x3d, ~((i3 & 0x3d) << 1), 1, 128);
                    forceUpdate = true;
                } else {
                    int step2 = flowStep;
                    int i1 = step2 & 0x63;
                    flowState = (i1 + (step2 ^ 0x63 | i1)) % 128;
                    forceUpdate = false;
                }
                int step2 = flowStep;
                int i1 = step2 & 0x55;
                flowState = V1_2.r((step2 | 0x55) & ~i1, ~-(-(i1 << 1)), 1, 128);
                return forceUpdate;
            }
        }
        throw new ConfigException(124, (String) null);
    }

    /**
     * Checks if a string occurs, ignoring case, in a line of a file whose path is built from a format and a number
     *
     * @param searchString String to search for
     * @return True if the string was found, false otherwise
     * @throws ConfigException If the string is empty or the file cannot be opened or read
     */
    public static boolean isStringInFile(String searchString) {
        try {
            int step = flowStep;
            int i = (step ^ 0x6b | step & 0x6b) << 1;
            int i1 = -(~step & 0x6b | step & ~0x6b);
            int i2 = (i ^ i1) + ((i1 & i) << 1);
            flowState = i2 % 128;
            BufferedReader reader = null;
            // Both parity branches make the same check: a null or empty search string gives code
            // 118.
            if (i2 % 2 != 0 ? TextUtils.isEmpty(searchString) : TextUtils.isEmpty(searchString)) {
                throw new ConfigException(118, (String) null);
            }
            // -2 - ~x equals x − 1, so this stores flowStep + 49 modulo 128.
            int i4 = (-2 - ~(flowStep + 50)) % 128;
            flowState = i4;
            int i5 = (i4 & 0x27) + (i4 | 0x27);
            flowStep = i5 % 128;
            int checkedValue;
            try {
                if (i5 % 2 == 0) {
                    // Invokes a static no-argument method named by decoded strings and unboxes its
                    // Integer result; both parity branches build the same call.
                    checkedValue = ((Integer) Class.forName(decodeChars(new int[]{},
                            "", true).intern())
                            .getMethod(decodeChars(new int[]{}, "", true).intern(), null)
                            .invoke(null, null)).intValue();
                } else {
                    checkedValue = ((Integer) Class.forName(decodeChars(new int[]{},
                            "", true).intern())
                            .getMethod(decodeChars(new int[]{}, "", true).intern(), null)
                            .invoke(null, null)).intValue();
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A zero from that call ends the method with false before any file is opened.
            if (checkedValue == 0) {
                int state = flowState;
                flowStep = V1_2.b(state & 0x4e, state | 0x4e, 1, 128);
                return false;
            }
            // The path comes from a decoded format string, filled by String.format with the
            // Integer returned by a second reflective static call.
            String pathFormat = decodePairs(13, "", (byte) 118)
                    .intern();
            int step1 = flowStep;
            int i6 = (step1 ^ 0x5b | step1 & 0x5b) << 1;
            int i7 = -(~step1 & 0x5b | step1 & ~0x5b);
            flowState = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
            Integer formatValue;
            try {
                formatValue = (Integer) Class.forName(decodeChars(new int[]{},
                        "", true).intern())
                        .getMethod(decodeChars(new int[]{}, "", true).intern(), null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String path = String.format(pathFormat, formatValue);
            int state = flowState;
            flowStep = ((state & 9) + (state | 9)) % 128;
            File file;
            try {
                Object[] args = {path};
                // Creates the File reflectively through a public String constructor of the decoded
                // class and casts the result to File.
                file = (File) Class.forName(decodePairs(12, "", (byte) 61)
                        .intern()).getDeclaredConstructor(String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean found;
            try {
                try {
                    // Reads through SentryFileReader wrapped in a BufferedReader; the search
                    // string and each line are lower-cased with the default locale, so the match
                    // ignores case and stops at the first line that contains the string.
                    reader = new BufferedReader(new SentryFileReader(file));
                    String needle = searchString.toLowerCase();
                    int state1 = flowState;
                    flowStep = ((state1 & 0x2b) + (state1 | 0x2b)) % 128;
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            found = false;
                            break;
                        }
                        int step2 = flowStep;
                        int i8 = step2 & 0x57;
                        int i9 = (step2 ^ 0x57 | i8) << 1;
                        int i10 = -((step2 | 0x57) & ~i8);
                        flowState = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
                        if (line.toLowerCase().contains(needle)) {
                            found = true;
                            break;
                        }
                    }
                } catch (FileNotFoundException e) {
                    // An open failure maps to code 111 and any other read failure to 112;
                    // FileNotFoundException must be caught first because it is a subclass of
                    // IOException.
                    throw new ConfigException(111, (String) null);
                } catch (IOException e) {
                    throw new ConfigException(112, (String) null);
                }
            } catch (Throwable failure) {
                // On any failure the reader, if it was opened, is closed before the original
                // failure is rethrown; if close itself fails, the original failure is still thrown
                // and the close error is dropped.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException closeError) {
                        throw failure;
                    }
                    int state2 = flowState;
                    flowStep = V1_2.r((state2 | 0x60) << 1, state2 ^ 0x60, 1, 128);
                }
                flowState = (flowStep + 79) % 128;
                throw failure;
            }
            // After a match or the end of the file the reader is closed here, and a close error
            // does not change the result.
            if (found) {
                int i11 = (flowStep + 87) % 128;
                flowState = i11;
                int i12 = (i11 & ~0x1d | ~i11 & 0x1d) - ~((i11 & 0x1d) << 1) - 1;
                flowStep = i12 % 128;
                try {
                    reader.close();
                    int state2 = flowState;
                    int i14 = state2 & 0x17;
                    int i15 = (state2 ^ 0x17 | i14) << 1;
                    int i16 = -((state2 | 0x17) & ~i14);
                    flowStep = ((i15 & i16) + (i16 | i15)) % 128;
                } catch (IOException ignored) {
                    // a failed close does not change the result
                }
                int step3 = flowStep;
                int i14 = step3 & ~0x49 | ~step3 & 0x49;
                int i15 = -(-((step3 & 0x49) << 1));
                flowState = (((i14 | i15) << 1) - (i15 ^ i14)) % 128;
                return true;
            }
            int step3 = flowStep;
            int i8 = step3 & 0x5d;
            int i9 = ((step3 | 0x5d) & ~i8) + (i8 << 1);
            flowState = i9 % 128;
            try {
                // On a close error after a miss the method still returns false.
                reader.close();
            } catch (IOException e) {
                flowState = (flowStep + 71) % 128;
                return false;
            }
            int step4 = flowStep;
            int i11 = step4 & 0x25;
            int i12 = -(-(step4 ^ 0x25 | i11));
            flowState = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
            flowState = (flowStep + 71) % 128;
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string by character pairs using the 6x6 character square
     *
     * @param length  Number of characters to decode
     * @param encoded Encoded characters
     * @param key     Value subtracted from unpaired and doubled characters
     * @return The decoded string
     */
    public static String decodePairs(int length, String encoded, byte key) {
        int state = flowState;
        int i1 = state + 97;
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        state += 79;
        flowStep = state % 128;
        // encoded must hold at least length characters, since input is read up to index length −
        // 1.
        char[] input = encoded.toCharArray();
        char[] square = SQUARE_CHARS;
        char[] output = new char[length];
        // An odd length decodes its last character alone by subtracting key: with length 5 and key
        // 3, input[4] = 100 becomes 97, and the loop then handles the first four characters as two
        // pairs.
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - key);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                int next = i + 1;
                char second = input[next];
                // Identical characters in a pair are each reduced by key, like the odd last
                // character.
                if (first == second) {
                    int i4 = flowState = (flowStep + 123) % 128;
                    output[i] = (char) (first - key);
                    output[next] = (char) (second - key);
                    flowStep = (i4 + 49) % 128;
                } else {
                    // Other pairs treat each character code as a cell of a six-column grid, so
                    // code 14 is row 2, column 2; codes from 0 to 35 keep the indexes inside the
                    // 36 entries of the square.
                    int row1 = first / 6;
                    int col1 = first % 6;
                    int row2 = second / 6;
                    int col2 = second % 6;
                    // Same column: each row moves back one with wrap-around, since (row + 5) % 6
                    // is row − 1 modulo 6; codes 2 and 14 (column 2, rows 0 and 2) read square[32]
                    // and square[8].
                    if (col1 == col2) {
                        flowStep = (flowState + 9) % 128;
                        row1 += 5;
                        int shiftedRow1 = row1 % 6;
                        row2 += 5;
                        int shiftedRow2 = row2 % 6;
                        output[i] = square[shiftedRow1 * 6 + col1];
                        output[next] = square[shiftedRow2 * 6 + col2];
                    } else if (row1 == row2) {
                        col1 += 5;
                        int shiftedCol1 = col1 % 6;
                        col2 += 5;
                        int shiftedCol2 = col2 % 6;
                        output[i] = square[row1 * 6 + shiftedCol1];
                        output[next] = square[row2 * 6 + shiftedCol2];
                    } else {
                        // Otherwise the two characters swap columns and keep their rows: codes 7
                        // (row 1, column 1) and 14 (row 2, column 2) read square[8] and
                        // square[13].
                        output[i] = square[row1 * 6 + col2];
                        output[next] = square[row2 * 6 + col1];
                    }
                }
            }
        }
        return new String(output);
    }

    /**
     * Returns the signatures read from the package information
     *
     * @param context     Android context
     * @param packageName String represents the package to get the signature for
     * @return Signature[] with the package signatures, or null if the package is not found or has no signing data
     * @throws ConfigException If Context is null, the package name is empty or no package manager is available
     */
    public static Signature[] getSignatures(Context context, String packageName) {
        try {
            int state = flowState;
            int i = (state & 0x5b) + (state | 0x5b);
            flowStep = i % 128;
            // signatures stays null unless the signing data is read, and null is also what a
            // missing package or a null field returns.
            Signature[] signatures = null;
            if (i % 2 == 0) {
                throw null;
            }
            if (context == null) {
                throw new ConfigException(103, (String) null);
            }
            if (TextUtils.isEmpty(packageName)) {
                throw new ConfigException(104, (String) null);
            }
            int state1 = flowState;
            flowStep = ((state1 & 0x65) + (state1 | 0x65)) % 128;
            Object pm;
            try {
                pm = Class.forName(decodePairs(23,
                        "",
                        (byte) 56).intern())
                        .getMethod(decodePairs(17,
                        "",
                        (byte) 24).intern(), null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (pm == null) {
                throw new ConfigException(101, (String) null);
            }
            int i2 = flowStep + 37;
            int i3 = i2 % 128;
            flowState = i3;
            // The lookup flags depend on the parity of flowStep + 37: an odd value passes 0, an
            // even one passes 134217792.
            int flags = i2 % 2 != 0 ? 0 : 134217792;
            i3 += 19;
            flowStep = i3 % 128;
            int state2 = flowState;
            flowStep = V1_2.b(state2 ^ 0x5e, (state2 & 0x5e) << 1, 1, 128);
            try {
                Object pkgInfo;
                try {
                    Object[] args = new Object[2];
                    args[1] = flags;
                    args[0] = packageName;
                    pkgInfo = Class.forName(decodePairs(33,
                            "",
                            (byte) 6).intern())
                            .getMethod(decodePairs(14,
                            "", (byte) 28)
                            .intern(), String.class, int.class).invoke(pm, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null lookup result skips to the null return; unlike the other lookups it does
                // not raise code 105.
                if (pkgInfo != null) {
                    int step = flowStep;
                    int i5 = step ^ 0x1f;
                    int i6 = (step & 0x1f | i5) << 1;
                    int i7 = -i5;
                    int i8 = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
                    flowState = i8;
                    int i9 = (i8 ^ 0x5a) + ((i8 & 0x5a) << 1) - 1;
                    flowStep = i9 % 128;
                    Object object;
                    if (i9 % 2 == 0) {
                        object = Class.forName(decodeChars(new int[]{},
                                "",
                                true).intern())
                                .getField(decodeChars(new int[]{},
                                "", false).intern()).get(pkgInfo);
                    } else {
                        object = Class.forName(decodeChars(new int[]{},
                                "",
                                true).intern())
                                .getField(decodeChars(new int[]{},
                                "", false).intern()).get(pkgInfo);
                    }
                    // The field read from the lookup result, named by decoded strings, is the
                    // receiver of the next calls; a null field leaves signatures null.
                    if (object != null) {
                        int state3 = flowState;
                        int i11 = state3 & 0x67;
                        int i12 = state3 | 0x67;
                        int i13 = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
                        flowStep = i13;
                        flowState = V1_2.b(i13 & 0x1a, i13 | 0x1a, 1, 128);
                        boolean areMultipleSignatures;
                        try {
                            // Invokes a no-argument method of a decoded class on the field value,
                            // and its Boolean result picks a branch; both branches then make the
                            // same reflective call as shown and cast its result to Signature[].
                            areMultipleSignatures = (Boolean) Class.forName(decodePairs(30,
                                    "",
                                    (byte) 113).intern())
                                    .getMethod(decodeChars(new int[]{},
                                    "",
                                    true).intern(), null).invoke(object, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (areMultipleSignatures) {
                            int state4 = flowState;
                            int i14 = state4 & 0x3d;
                            int i15 = ~i14 & (state4 | 0x3d);
                            int i16 = i14 << 1;
                            flowStep = (((i15 | i16) << 1) - (i16 ^ i15)) % 128;
                            flowStep = (((state4 | 0x69) << 1) - (state4 ^ 0x69)) % 128;
                            try {
                                signatures = (Signature[]) Class.forName(decodePairs(30,
                                        "",
                                        (byte) 113).intern())
                                        .getMethod(decodeChars(new int[]{},
                                        "",
                                        true).intern(), null).invoke(object, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int state5 = flowState;
                            flowStep = ((state5 & 0x47) + (state5 | 0x47)) % 128;
                        } else {
                            int step1 = flowStep;
                            int i14 = 0x15 & ~step1 | step1 & ~0x15;
                            int i15 = -(-((step1 & 0x15) << 1));
                            flowState = (((i14 | i15) << 1) - (i14 ^ i15)) % 128;
                            int i16 = step1 ^ 0x51;
                            int i17 = (step1 & 0x51) << 1;
                            flowState = (((i16 | i17) << 1) - (i17 ^ i16)) % 128;
                            try {
                                signatures = (Signature[]) Class.forName(decodePairs(30,
                                        "",
                                        (byte) 113).intern())
                                        .getMethod(decodeChars(new int[]{},
                                        "",
                                        true).intern(), null).invoke(object, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int state4 = flowState;
                            int i18 = state4 & 5;
                            int i19 = (state4 | 5) & ~i18;
                            int i20 = -(-(i18 << 1));
                            flowStep = ((i19 & i20) + (i19 | i20)) % 128;
                        }
                    }
                    int step1 = flowStep;
                    int i11 = step1 | 0x27;
                    flowState = V1_2.r(i11 << 1, ~-(~(step1 & 0x27) & i11), 1, 128);
                }
                int step = flowStep;
                int i5 = step & ~0x67 | ~step & 0x67;
                int i6 = -(-((step & 0x67) << 1));
                flowState = ((i5 & i6) + (i6 | i5)) % 128;
            } catch (PackageManager.NameNotFoundException e) {
                // package not installed: the signatures stay unset
            }
            // -2 - ~x equals x − 1, so flowState becomes flowStep + 47 before the return.
            flowState = (-2 - ~(flowStep + 48)) % 128;
            return signatures;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks that the flags are positive, use only allowed bits and carry a supported mode in bits 0x180
     *
     * @param flags Flags to check
     * @throws ConfigException If the flags are not positive, use other bits, or the mode is not supported
     */
    public static void validateFlags(int flags) {
        int step = flowStep;
        // (step & 6) + (step | 6) is step + 6, and ~i1 + (i1 << 1) is i1 − 1, so flowState becomes
        // step + 5; with flowStep 1 this is 6.
        int i1 = (step & 6) + (step | 6);
        int i2 = (~i1 + (i1 << 1)) % 128;
        flowState = i2;
        // Zero and negative flags fall through to code 124 at the end, as do flags carrying bits
        // outside the allowed mask.
        if (flags > 0) {
            int i3 = i2 & 0x71;
            int i4 = i2 | 0x71;
            // Continuing the trace from flowState 6: i5 = 6 + 113 = 119, which is odd, so the mask
            // check in the else branch applies.
            int i5 = (i3 & i4) + (i4 | i3);
            int i6 = i5 % 128;
            flowStep = i6;
            boolean invalid;
            if (i5 % 2 == 0) {
                int i7 = flags & ~0x7f0180;
                int i8 = (0xff80fe7f | flags) & ~i7;
                invalid = (i8 & i7 | i8 ^ i7) != 0;
            } else {
                // Rejects any bit outside 0x7f0180: 0x10080 passes, while 0x200 sets a bit outside
                // the mask and is rejected.
                invalid = (~0x7f0180 & flags) != 0;
            }
            if (!invalid) {
                // The two bits 0x180 form the mode; 128 passes directly, otherwise the parity of
                // i8 picks the accepted value. Continuing the trace, i8 = 119 + 15 = 134, which is
                // even, so only 256 passes and 0 or 384 give code 117.
                int categoryFlag = flags & 0x180;
                if (categoryFlag != 128) {
                    int i8 = ((i6 | 0xf) << 1) - (i6 ^ 0xf);
                    flowState = i8 % 128;
                    if (i8 % 2 != 0 ? categoryFlag != 15509 : categoryFlag != 256) {
                        throw new ConfigException(117, (String) null);
                    }
                }
                int state = flowState;
                flowStep = V1_2.r((state | 0x18) << 1, state ^ 0x18, 1, 128);
                return;
            }
        }
        throw new ConfigException(124, (String) null);
    }

    /**
     * Converts a hexadecimal {@link String} to a byte array
     *
     * @param hexString String representation of bytes in Hex
     * @return byte[] conversion
     * @throws ConfigException If the string is empty, has an odd length or is not hexadecimal
     */
    public static byte[] hexToBytes(String hexString) {
        int state = flowState;
        // -2 - ~x equals x − 1, so flowStep becomes flowState + 67 modulo 128.
        flowStep = (-2 - ~((state ^ 0x44) + ((state & 0x44) << 1))) % 128;
        // Null or empty input fails with code 124, as does input rejected by the length check.
        if (!TextUtils.isEmpty(hexString)) {
            int i = flowStep + 97;
            flowState = i % 128;
            if (i % 2 != 0 ? hexString.length() * 3 == 0 : hexString.length() % 2 == 0) {
                // Each output byte takes two input characters, so "0a1B" gives {10, 27}; base-16
                // parsing accepts both letter cases.
                int size = hexString.length() / 2;
                byte[] buffer = new byte[size];
                int state1 = flowState;
                flowStep = ((state1 & ~0x3b | ~state1 & 0x3b) + ((state1 & 0x3b) << 1)) % 128;
                int index = 0;
                while (index < size) {
                    flowStep = (flowState + 7) % 128;
                    int start = index * 2;
                    int end = start + 2;
                    try {
                        // Values above 127 wrap when cast to byte: "ff" parses to 255 and is
                        // stored as −1. Integer.parseInt also accepts a sign, so the pair "-1" is
                        // stored as −1, while any other non-hex pair gives code 124.
                        buffer[index] = (byte) Integer.parseInt(hexString.substring(start, end), 16);
                    } catch (NumberFormatException e) {
                        throw new ConfigException(124, (String) null);
                    }
                    index++;
                    flowState = (flowStep + 87) % 128;
                }
                int step = flowStep;
                int i3 = (step & 0x24) + (step | 0x24);
                flowState = (~i3 + (i3 << 1)) % 128;
                return buffer;
            }
        }
        throw new ConfigException(124, (String) null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable is rethrown while the
        // compiler sees no checked exception; the RuntimeException return type only lets callers
        // write throw sneakyThrow(e), and the method never returns normally.
        throw (T) thrown;
    }
}
