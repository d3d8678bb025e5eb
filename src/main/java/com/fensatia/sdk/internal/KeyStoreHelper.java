/*
 * Builds one 32-byte key per process and caches it in derivedKey. The key is the XOR of five
 * 32-byte pieces: a padded Settings.Secure string, a random key kept in a password-protected
 * KeyStore file in app-private storage, the app's signing certificate XORed with its package name,
 * and the store password. Text constants such as the file name, alias, algorithm and password are
 * held as int pairs. decode turns them back into strings with a 16-round Feistel-style loop whose
 * round keys come from keySchedule through reflectively loaded methods. The static block must set
 * byteTable and keySchedule before the first decode, because storePassword is itself decoded
 * there. Shared counters are stepped modulo 128 across calls, and their parity picks between
 * paired branches.
 */
package com.fensatia.sdk.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.HashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds only static state and methods; nothing here creates an instance.
 */
public abstract class KeyStoreHelper {
    /**
     * Stays null until resolveKey first derives a key. After that, the same array object is
     * returned to every caller for the rest of the process.
     */
    public static byte[] derivedKey;
    /**
     * Eighteen entries: decode uses entries 0–15 as per-round keys and entries 16 and 17 for the
     * XOR after the last round, each first passed through a reflectively found int-to-int method.
     */
    public static int[] keySchedule;
    /**
     * Holds the step values for decodeShort's running sum; set by initByteTable in the static
     * block before any decode can need it.
     */
    public static byte[] byteTable = null;
    /**
     * Each flow and branch counter is set from its partner plus a constant, modulo 128, so values
     * stay in 0–127 and the parity seen by any branch depends on earlier calls.
     */
    public static int flowCounter;
    public static int flowIndex;
    public static int branchCounter;
    public static int branchIndex;
    /**
     * Decoded once at class load and interned. It protects both the KeyStore file and its secret
     * entry, and in padded form it is one of the XOR pieces of the derived key.
     */
    public static final String storePassword;
    /**
     * Char form of storePassword, as required by KeyStore.load, store and PasswordProtection.
     */
    public static final char[] storePasswordChars;

    static {
        // Must run before the first decode, because a cold reflective-method cache makes decode
        // call decodeShort, which reads byteTable.
        initByteTable();
        flowCounter = 0;
        flowIndex = 1;
        branchCounter = 0;
        branchIndex = 1;
        // Must also precede decode, which reads keySchedule for every string it restores.
        initKeySchedule();
        int[] fileNameData = {1156929565, 2095089476};
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the length is 4 chars, taken from
        // the 4 chars that two ints carry.
        int fileNameLength = 4 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] fileNameOut = new Object[1];
        // decode writes its result into fileNameOut[0]. Here the string is only interned and not
        // kept in a field.
        decode(fileNameLength, fileNameData, fileNameOut);
        ((String) fileNameOut[0]).intern();
        int[] aliasData = {-2001528931, 1288573705};
        // Any edge slop below 65536 shifts to 0, which leaves a length of 3.
        int aliasLength = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] aliasOut = new Object[1];
        decode(aliasLength, aliasData, aliasOut);
        ((String) aliasOut[0]).intern();
        // Ten ints carry twenty chars. A positive maximum track volume gives a sign of 1, so 19 of
        // them are kept.
        int[] passwordData = {1053621591, 519714003, -1372818212, -847561984, 1414238789, 815716301, -1171035654,
                -1053386881, -1187893308, -7245054};
        float maxVolume = AudioTrack.getMaxVolume();
        int passwordLength = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] passwordOut = new Object[1];
        decode(passwordLength, passwordData, passwordOut);
        storePassword = ((String) passwordOut[0]).intern();
        storePasswordChars = storePassword.toCharArray();
        // Moves branchIndex on from branchCounter, so the first branch choice in resolveKey starts
        // from a state fixed at class load.
        branchIndex = (branchCounter + 11) % 128;
    }

    /**
     * Replaces the shared array with a fresh copy of the 18 entries. decode copies the entries
     * before use, so its per-block changes never reach this field.
     */
    public static void initKeySchedule() {
        keySchedule = new int[]{-128780755, 622877581, -2144698675, -302438245, 1835019730, -395553066, -589949309,
                -1120531381, -539097863, -1193226399, -1418814595, 1427646518, 851315091, -700940429, 876090359,
                1196583487, -1778718302, -848139117};
    }

    // Copies at most 32 bytes into a zero-padded 32-byte array.
    public static byte[] padToKeySize(byte[] bytes) {
        // Only steps the shared branch counters; the padding itself does not depend on them.
        branchCounter = (branchIndex + 109) % 128;
        byte[] padded = new byte[32];
        // Longer inputs are cut at 32 bytes and shorter ones end in zeros. For example, a 5-byte
        // package name gives 5 bytes followed by 27 zeros. A null input fails on bytes.length.
        System.arraycopy(bytes, 0, padded, 0, Math.min(32, bytes.length));
        branchIndex = (branchCounter + 51) % 128;
        return padded;
    }

    // Decodes a string packed as pairs of ints, using the key schedule and reflectively loaded round functions.
    public static void decode(int length, int[] data, Object[] out) {
        // Every failure inside, checked or not, leaves through the outer catch and sneakyThrow, so
        // callers see it unchecked.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int carries two chars, its high and low 16 bits, so n ints yield 2n chars. data
            // must hold an even number of ints, because every block reads two of them.
            char[] chars = new char[data.length * 2];
            // A local view of the shared schedule. Its entries are transformed into a new array,
            // and the shared array is left unchanged.
            int[] schedule = KeyStoreHelper.keySchedule;
            Throwable error;
            // Any failure breaks out of this labelled block with error set. Normal completion
            // returns from inside, so code after the block runs only on failure.
            decoding: {
                if (schedule != null) {
                    // Steps flowIndex from flowCounter. Both parity branches below build an array
                    // of the same length.
                    int next = flowCounter + 55;
                    flowIndex = next % 128;
                    int[] resolved;
                    int count;
                    if (next % 2 == 0) {
                        count = schedule.length;
                        resolved = new int[count];
                    } else {
                        count = schedule.length;
                        resolved = new int[count];
                    }
                    int index = 0;
                    // Maps each schedule entry through the cached reflective int-to-int method
                    // into resolved.
                    while (index < count) {
                        int step = flowIndex + 43;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {
                            int entry = schedule[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                // The Method is cached under an int key in
                                // ReflectionCache.methodCache, so the reflective lookup runs once
                                // per process. Three paths share key 193281819, and whichever runs
                                // first fills the entry.
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(193281819);
                                if (method == null) {
                                    // The class-loader arguments come from platform values shifted
                                    // or offset to fixed numbers. The method name comes from
                                    // decodeShort with all seeds zero.
                                    int classIndex = 2475 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    Class type = (Class) ReflectionCache.loadClass(
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            classIndex, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    // With halfLength 0, decodeShort writes a single byte, so the
                                    // method name is one character long.
                                    decodeShort((byte) zeroCopy, zero, zeroCopy, nameOut);
                                    // Looks for a public method taking one int. It must be static,
                                    // since invoke below passes null as the receiver.
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(193281819, method);
                                }
                                // Exceptions thrown by the target arrive wrapped in
                                // InvocationTargetException. They end decoding, and the wrapper is
                                // later unwrapped to its cause.
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            resolved[index] = value;
                        } else {
                            int entry = schedule[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(193281819);
                                if (method == null) {
                                    // Same lookup as in the other branch, with the class-loader
                                    // arguments built from different platform calls. Whichever
                                    // path runs first fills the cache entry for all of them.
                                    int classIndex = 2475 - View.MeasureSpec.getMode(0);
                                    Class type = (Class) ReflectionCache.loadClass(
                                            (char) (ViewConfiguration.getTapTimeout() >> 16), classIndex,
                                            View.resolveSize(0, 0) + 44);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeShort((byte) zeroCopy, zero, zeroCopy, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(193281819, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            resolved[index] = value;
                            index++;
                        }
                    }
                    // From here on, only schedule's length is used; the round keys come from the
                    // second transformed copy built below.
                    schedule = resolved;
                }
                int scheduleLength = schedule.length;
                int[] keys = new int[scheduleLength];
                // Transforms keySchedule a second time through the same cached method. This copy
                // is the one that supplies the round keys.
                int[] source = KeyStoreHelper.keySchedule;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] copy = new int[sourceLength];
                    for (int position = 0; position < sourceLength; position++) {
                        int entry = source[position];
                        int value;
                        try {
                            Object[] args = {entry};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(193281819);
                            if (method == null) {
                                int classIndex = 2475 - Color.red(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.loadClass((char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        classIndex, Drawable.resolveOpacity(0, 0) + 44);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeShort((byte) zeroCopy, zero, zeroCopy, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                cache.put(193281819, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        copy[position] = value;
                    }
                    source = copy;
                }
                // Both arrays come from keySchedule, so their lengths match at 18 and the copy
                // fills keys completely.
                System.arraycopy(source, 0, keys, 0, scheduleLength);
                // This loop never changes state.index itself. Only the reflective call made after
                // each block receives state and can move on to the next pair.
                state.index = 0;
                blocks: while (true) {
                    int index = state.index;
                    // Blocks continue until every int pair is consumed. The leftover-length check
                    // happens only when the result string is built.
                    if (index < data.length) {
                        flowCounter = (flowIndex + 63) % 128;
                        int first = data[index];
                        // Splits each int into high and low chars. (high << 16) + low rebuilds the
                        // same int, for example 0x00010002 gives chars 1 and 2, and 1 × 65536 + 2
                        // is 65538.
                        char firstHigh = block[0] = (char) (first >> 16);
                        char firstLow = block[1] = (char) first;
                        index++;
                        int second = data[index];
                        char secondHigh = block[2] = (char) (second >> 16);
                        char secondLow = block[3] = (char) second;
                        state.left = (firstHigh << 16) + firstLow;
                        state.right = (secondHigh << 16) + secondLow;
                        // keys is passed by reference, so whatever this call does to it carries
                        // over into the rounds and into the next block.
                        CipherState.shuffleKeys(keys);
                        int round = 0;
                        // In each of the 16 rounds, left is XORed with keys[round] and mixed. The
                        // mixed value and state go to a reflective method, whose int result
                        // becomes the new right while the old right moves to left.
                        while (round < 16) {
                            int mixed = CipherState.mix(state.left ^= keys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(1032028368);
                                if (method == null) {
                                    // TextUtils.indexOf on empty strings is 0 and Color.blue(0) is
                                    // 0, so the class-loader arguments work out to 451 and 50.
                                    int classIndex = TextUtils.indexOf("", "", 0) + 451;
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16), classIndex,
                                            50 - Color.blue(0)))
                                            .getMethod("e", Object.class, int.class, Object.class, Object.class);
                                    cache.put(1032028368, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                            flowCounter = (flowIndex + 31) % 128;
                        }
                        // Undoes the final round's swap. Right is then XORed with keys[16] and
                        // left with keys[17], and the pair is written out left first.
                        int oldLeft = state.left;
                        int newLeft = state.left = state.right;
                        state.right = oldLeft;
                        int outRight = oldLeft ^ keys[16];
                        state.right = outRight;
                        int outLeft = newLeft ^ keys[17];
                        state.left = outLeft;
                        // >>> 16 takes the high half without sign spread, and the char cast keeps
                        // the low 16 bits.
                        block[0] = (char) (outLeft >>> 16);
                        block[1] = (char) outLeft;
                        block[2] = (char) (outRight >>> 16);
                        block[3] = (char) outRight;
                        CipherState.shuffleKeys(keys);
                        // The pair starting at int i fills chars 2i to 2i+3. For example, ints 2
                        // and 3 fill chars 4 to 7.
                        int offset = state.index * 2;
                        chars[offset] = block[0];
                        chars[offset + 1] = block[1];
                        chars[offset + 2] = block[2];
                        chars[offset + 3] = block[3];
                        try {
                            // Calls a second reflective method with state in both slots. On
                            // success, continue starts the next block from state.index.
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1790511813);
                            if (method == null) {
                                int classIndex = Color.blue(0) + 350;
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (48 - AndroidCharacter.getMirror('0')), classIndex,
                                        55 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("h", Object.class, Object.class);
                                cache.put(-1790511813, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            // An unlabelled break leaves the block loop with error set, the same
                            // as break blocks in the round loop.
                            break;
                        }
                    }
                    // Keeps the first length chars. length must not exceed 2 × data.length, or the
                    // String constructor throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflection wraps failures, so the underlying cause is thrown when there is one.
            // Otherwise the caught Throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The return is never reached, since sneakyThrow always throws. Writing throw lets the
            // compiler see that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from running sums over the byte table.
    public static void decodeShort(byte offsetSeed, int indexSeed, int halfLength, Object[] out) {
        // The output holds 2·halfLength + 1 bytes. The first byte is the start value, and each
        // later byte adds the next byteTable entry to a running sum.
        int tableIndex = 4 - indexSeed * 3;
        int value = 99 - offsetSeed * 3;
        int last = halfLength * 2;
        byte[] bytes = new byte[last + 1];
        byte[] table = KeyStoreHelper.byteTable;
        int position = -1;
        if (table == null) {
            value += last;
            // A null table moves both start points, so the result differs from the usual one.
            tableIndex++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            // The loop stops right after writing position last, so a one-byte result reads no
            // table entry.
            if (position == last) {
                // The hibyte constructor makes each char from a byte with high byte 0, so every
                // byte is read as an unsigned code from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[tableIndex];
            tableIndex++;
        }
    }

    // Depending on the selector arguments, returns either the key stored in the key store
    // or the derived key combining device, stored, signature, package and password material.
    public static Object resolveKey(Object[] args, int first, int second, int third) {
        // Every failure, including the wrapped KeyStore errors, leaves through sneakyThrow
        // unchecked.
        try {
            int notFirst = ~first;
            int notThird = ~third;
            int notSecond = ~second;
            int combined = ~(first | notSecond | third);
            char[] password = KeyStoreHelper.storePasswordChars;
            byte[] result = null;
            if (~(notSecond | notThird) * 713 + (combined * 1426 + ((~(notFirst | second) | ~(notFirst | notThird)
                    | combined) * -713 + (second * -712 + first * 714))) != 1) {
                Context context = (Context) args[0];
                int index = KeyStoreHelper.branchIndex;
                int step = index + 45;
                KeyStoreHelper.branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                // The key is derived only once per process. Later calls return the cached array
                // without reading settings, the store or package info again.
                if (derivedKey == null) {
                    index += 15;
                    KeyStoreHelper.branchCounter = index % 128;
                    ContentResolver contentResolver = context.getContentResolver();
                    int[] settingData = {748072109, -504614804, -702199386, 1559385617, 1515892930, 1795721212};
                    // Any fade duration below 65536 ms shifts to 0, giving a 10-char setting name
                    // from 12 decoded chars.
                    int settingLength = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] settingOut = new Object[1];
                    decode(settingLength, settingData, settingOut);
                    // Reads a Settings.Secure value whose name is decoded from settingData.
                    String setting = Settings.Secure.getString(contentResolver, ((String) settingOut[0]).intern());
                    if (setting == null) {
                        int nullStep = KeyStoreHelper.branchIndex + 73;
                        KeyStoreHelper.branchCounter = nullStep % 128;
                        if (nullStep % 2 != 0) {
                            throw null;
                        }
                        // A missing setting becomes empty, which pads to 32 zero bytes and so
                        // leaves the XOR unchanged.
                        setting = "";
                    }
                    // getBytes uses the platform default charset, so the same setting yields the
                    // same bytes only under the same charset.
                    byte[] settingBytes = padToKeySize(setting.getBytes());
                    int storedStep = KeyStoreHelper.branchIndex + 57;
                    KeyStoreHelper.branchCounter = storedStep % 128;
                    byte[] storedKey;
                    stored: {
                        if (storedStep % 2 != 0) {
                            storedKey = (byte[]) resolveKey(new Object[]{context}, 2004919487, -2004919486,
                                    (int) System.currentTimeMillis());
                            int unreachable = 67 / 0;
                            if (storedKey != null) {
                                break stored;
                            }
                        } else {
                            // A recursive call whose selectors sum to 1, so it reads the stored
                            // key. It returns null when the store has no entry under the alias.
                            storedKey = (byte[]) resolveKey(new Object[]{context}, 2004919487, -2004919486,
                                    (int) System.currentTimeMillis());
                            // A stored key is reused, so the derived key stays the same from
                            // launch to launch. Only when none is found is a new one generated and
                            // saved.
                            if (storedKey != null) {
                                break stored;
                            }
                        }
                        KeyStoreHelper.branchCounter = (KeyStoreHelper.branchIndex + 5) % 128;
                        try {
                            int[] algorithmData = {191372729, 1134148671};
                            int algorithmLength = TextUtils.indexOf("", "") + 3;
                            Object[] algorithmOut = new Object[1];
                            decode(algorithmLength, algorithmData, algorithmOut);
                            // The algorithm name is decoded at run time. The same int pair and
                            // length 3 label the SecretKeySpec below.
                            KeyGenerator generator = KeyGenerator.getInstance(((String) algorithmOut[0]).intern());
                            // The key size is 256 bits, and the random source comes from
                            // CertificateFactoryHolder.
                            generator.init(256, CertificateFactoryHolder.getSecureRandom());
                            storedKey = generator.generateKey().getEncoded();
                        } catch (NoSuchAlgorithmException e) {
                            throw new RuntimeException(e);
                        }
                        KeyStoreHelper.branchIndex = (KeyStoreHelper.branchCounter + 25) % 128;
                        // The store is loaded first, or created empty when its file is absent, so
                        // the new entry is added to the existing contents before the file is
                        // rewritten.
                        KeyStore store = loadKeyStore(context);
                        saved: {
                            closed: {
                                Exception failure;
                                failed: {
                                    Throwable storeError;
                                    rethrow: {
                                        closedAfterError: {
                                            try {
                                                if (false) {
                                                    throw (NoSuchAlgorithmException) null;
                                                }
                                                if (false) {
                                                    throw (CertificateException) null;
                                                }
                                                int[] algorithmData = {191372729, 1134148671};
                                                // lastIndexOf finds nothing in an empty string and
                                                // returns -1, so the length is 3, matching the name
                                                // used at generation.
                                                int algorithmLength = TextUtils.lastIndexOf("", '0') + 4;
                                                Object[] algorithmOut = new Object[1];
                                                decode(algorithmLength, algorithmData, algorithmOut);
                                                String algorithm = ((String) algorithmOut[0]).intern();
                                                SecretKeySpec spec = new SecretKeySpec(storedKey, algorithm);
                                                // The entry is guarded by the same password as the
                                                // file, which is what getKey later passes to read it
                                                // back.
                                                KeyStore.PasswordProtection protection =
                                                        new KeyStore.PasswordProtection(password);
                                                KeyStore.SecretKeyEntry entry = new KeyStore.SecretKeyEntry(spec);
                                                int[] aliasData = {-2001528931, 1288573705};
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                // complexToFraction(0, 0, 0) is 0, so its sign is 0
                                                // and the alias length is 3.
                                                int aliasLength = (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1) + 3;
                                                Object[] aliasOut = new Object[1];
                                                decode(aliasLength, aliasData, aliasOut);
                                                // setEntry replaces any existing entry under this
                                                // alias.
                                                store.setEntry(((String) aliasOut[0]).intern(), entry, protection);
                                                int[] fileNameData = {1156929565, 2095089476};
                                                // Color.blue(0) is 0, giving the same 4-char file
                                                // name that loadKeyStore opens.
                                                int fileNameLength = Color.blue(0) + 4;
                                                Object[] fileNameOut = new Object[1];
                                                decode(fileNameLength, fileNameData, fileNameOut);
                                                // Mode 0 is Context.MODE_PRIVATE, which keeps the
                                                // file private to the app and overwrites any earlier
                                                // file.
                                                OutputStream stream = context.openFileOutput(
                                                        ((String) fileNameOut[0]).intern(), 0);
                                                try {
                                                    // Writes the whole store, including the new entry,
                                                    // protected by storePassword.
                                                    store.store(stream, password);
                                                } catch (Throwable thrown) {
                                                    storeError = thrown;
                                                    if (stream != null) {
                                                        stream.close();
                                                        break closedAfterError;
                                                    }
                                                    break rethrow;
                                                }
                                                if (stream != null) {
                                                    stream.close();
                                                    break closed;
                                                }
                                                break saved;
                                            } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException thrown) {
                                                failure = thrown;
                                                break failed;
                                            }
                                        }
                                        KeyStoreHelper.branchIndex = (KeyStoreHelper.branchCounter + 103) % 128;
                                    }
                                    // Rethrows the write error. The four checked store and file
                                    // types are wrapped in a RuntimeException, and anything else
                                    // goes straight to the outer catch.
                                    try {
                                        throw storeError;
                                    } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException thrown) {
                                        failure = thrown;
                                    }
                                }
                                // Each checked failure while saving ends derivation with a
                                // RuntimeException, and nothing is cached.
                                throw new RuntimeException(failure);
                            }
                            KeyStoreHelper.branchCounter = (KeyStoreHelper.branchIndex + 11) % 128;
                        }
                        KeyStoreHelper.branchIndex = (KeyStoreHelper.branchCounter + 21) % 128;
                    }
                    int signatureStep = KeyStoreHelper.branchIndex + 23;
                    KeyStoreHelper.branchCounter = signatureStep % 128;
                    String packageName;
                    byte[] signatureBytes;
                    signed: {
                        if (signatureStep % 2 != 0) {
                            packageName = context.getPackageName();
                            try {
                                // Flag 64 is PackageManager.GET_SIGNATURES. The parity of the step
                                // picks which signature entry is read and padded.
                                signatureBytes = padToKeySize(context.getPackageManager()
                                        .getPackageInfo(packageName, 64).signatures[1].toByteArray());
                                break signed;
                            } catch (PackageManager.NameNotFoundException e) {
                                // falls back to an empty signature below
                            }
                        } else {
                            packageName = context.getPackageName();
                            try {
                                signatureBytes = padToKeySize(context.getPackageManager()
                                        .getPackageInfo(packageName, 64).signatures[0].toByteArray());
                                break signed;
                            } catch (PackageManager.NameNotFoundException e) {
                                // falls back to an empty signature below
                            }
                        }
                        Color.green(0);
                        // When the package lookup fails, 32 zero bytes are used, so the XOR below
                        // leaves only the package-name bytes.
                        signatureBytes = new byte[32];
                    }
                    // Both inputs are padded to 32 bytes, which meets xor's need for second to be
                    // at least as long as first.
                    byte[] appBytes = xor(signatureBytes, padToKeySize(packageName.getBytes()));
                    int finalStep = KeyStoreHelper.branchCounter + 19;
                    KeyStoreHelper.branchIndex = finalStep % 128;
                    if (finalStep % 2 == 0) {
                        throw null;
                    }
                    // Pads the password's default-charset bytes, so a password longer than 32
                    // bytes contributes only its first 32.
                    byte[] passwordBytes = padToKeySize(storePassword.getBytes());
                    // XOR is order-free, so each output byte is the XOR of the five matching input
                    // bytes. For example, 0x0F, 0xF0, 0x00, 0x33 and 0x00 give 0xCC. storedKey
                    // must have at least 32 bytes for the xor calls to succeed.
                    derivedKey = xor(xor(settingBytes, storedKey), xor(appBytes, passwordBytes));
                }
                result = derivedKey;
            } else {
                Context context = (Context) args[0];
                int step = KeyStoreHelper.branchCounter + 105;
                KeyStoreHelper.branchIndex = step % 128;
                found: {
                    missing: {
                        GeneralSecurityException failure;
                        failed: {
                            KeyStore store;
                            // Both parity branches load the store and check for the alias; they
                            // differ only in how the alias length is computed.
                            if (step % 2 == 0) {
                                store = loadKeyStore(context);
                                try {
                                    if (false) {
                                        throw (UnrecoverableKeyException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    int[] aliasData = {-2001528931, 1288573705};
                                    int aliasLength = 5 / (ViewConfiguration.getWindowTouchSlop() << 79);
                                    Object[] aliasOut = new Object[1];
                                    decode(aliasLength, aliasData, aliasOut);
                                    // An absent alias means no key has been saved yet. result then
                                    // stays null, which tells the caller to generate one.
                                    if (!store.containsAlias(((String) aliasOut[0]).intern())) {
                                        break missing;
                                    }
                                } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            } else {
                                store = loadKeyStore(context);
                                try {
                                    if (false) {
                                        throw (UnrecoverableKeyException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    int[] aliasData = {-2001528931, 1288573705};
                                    // A window touch slop below 256 shifts to 0, so the alias
                                    // length is 3.
                                    int aliasLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
                                    Object[] aliasOut = new Object[1];
                                    decode(aliasLength, aliasData, aliasOut);
                                    if (!store.containsAlias(((String) aliasOut[0]).intern())) {
                                        break missing;
                                    }
                                } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            try {
                                int[] aliasData = {-2001528931, 1288573705};
                                float maxVolume = AudioTrack.getMaxVolume();
                                // A positive maximum volume gives a sign of 1, so this alias also
                                // has length 3.
                                int aliasLength = 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                Object[] aliasOut = new Object[1];
                                decode(aliasLength, aliasData, aliasOut);
                                // Reads the entry back with storePassword, the same password it
                                // was saved under.
                                result = store.getKey(((String) aliasOut[0]).intern(), password).getEncoded();
                            } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException thrown) {
                                failure = thrown;
                                break failed;
                            }
                            KeyStoreHelper.branchCounter = (KeyStoreHelper.branchIndex + 63) % 128;
                            break found;
                        }
                        // UnrecoverableKey, NoSuchAlgorithm and KeyStore failures become a
                        // RuntimeException.
                        throw new RuntimeException(failure);
                    }
                    int missingStep = KeyStoreHelper.branchIndex + 83;
                    KeyStoreHelper.branchCounter = missingStep % 128;
                    if (missingStep % 2 != 0) {
                        throw null;
                    }
                }
            }
            // Null when the alias was absent; otherwise the stored key bytes or the cached derived
            // key.
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The output length follows first, and second must be at least that long. Walking from the end
     * gives the same bytes as walking forward.
     */
    public static byte[] xor(byte[] first, byte[] second) {
        byte[] result = new byte[first.length];
        int index = first.length - 1;
        branchCounter = (branchIndex + 111) % 128;
        for (; index >= 0; index--) {
            result[index] = (byte) (first[index] ^ second[index]);
        }
        branchIndex = (branchCounter + 17) % 128;
        return result;
    }

    public static void initByteTable() {
        // Four step values for decodeShort's running sum.
        byteTable = new byte[]{37, 68, -46, 106};
    }

    // Loads the key store from the app's private file, or an empty one if the file does not exist.
    public static KeyStore loadKeyStore(Context context) {
        // Steps branchIndex, and the parity of the step picks one of the two branches below.
        int step = KeyStoreHelper.branchCounter + 1;
        branchIndex = step % 128;
        int parity = step % 2;
        char[] password = KeyStoreHelper.storePasswordChars;
        Exception failure;
        failed: {
            KeyStore keyStore;
            InputStream stream;
            try {
                if (parity == 0) {
                    // Uses the platform's default KeyStore type, and the same type is used when
                    // the store is saved.
                    keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    int[] fileNameData = {1156929565, 2095089476};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int fileNameLength = 5 / (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] fileNameOut = new Object[1];
                    decode(fileNameLength, fileNameData, fileNameOut);
                    if (!context.getFileStreamPath(((String) fileNameOut[0]).intern()).exists()) {
                        // When the file is absent, load(null, password) starts an empty store
                        // without reading anything.
                        keyStore.load(null, password);
                        return keyStore;
                    }
                } else {
                    keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    int[] fileNameData = {1156929565, 2095089476};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive global-action timeout gives a sign of 1, so the file name is 4
                    // chars long, the same length used when opening it below.
                    int fileNameLength = 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] fileNameOut = new Object[1];
                    decode(fileNameLength, fileNameData, fileNameOut);
                    if (!context.getFileStreamPath(((String) fileNameOut[0]).intern()).exists()) {
                        keyStore.load(null, password);
                        return keyStore;
                    }
                }
                int[] fileNameData = {1156929565, 2095089476};
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0, so its sign is 0 and the length is 4.
                int fileNameLength = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] fileNameOut = new Object[1];
                decode(fileNameLength, fileNameData, fileNameOut);
                stream = context.openFileInput(((String) fileNameOut[0]).intern());
                try {
                    // A wrong password or a damaged file makes load throw. The stream is closed
                    // first, and then the error reaches the catch below.
                    keyStore.load(stream, password);
                } catch (Throwable thrown) {
                    if (stream != null) {
                        stream.close();
                    }
                    throw thrown;
                }
                if (stream == null) {
                    return keyStore;
                }
            } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException thrown) {
                failure = thrown;
                break failed;
            }
            int closeStep = KeyStoreHelper.branchCounter + 33;
            branchIndex = closeStep % 128;
            int closeParity = closeStep % 2;
            try {
                if (false) {
                    throw (KeyStoreException) null;
                }
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (CertificateException) null;
                }
                // An odd step closes the stream and returns the loaded store.
                if (closeParity != 0) {
                    stream.close();
                    return keyStore;
                }
                stream.close();
            } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException thrown) {
                failure = thrown;
                break failed;
            }
            try {
                try {
                    if (false) {
                        throw (KeyStoreException) null;
                    }
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (CertificateException) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    int unreachable = 7 / 0;
                    return keyStore;
                } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException thrown) {
                    failure = thrown;
                }
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        // Wraps the checked failure recorded in failure.
        throw new RuntimeException(failure);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape without a throws clause.
     * The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
