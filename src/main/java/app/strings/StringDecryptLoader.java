/*
 * ClassLoader that only delegates to the parent it is given, plus a static routine that turns a
 * slice of the shared char table into a String.
 */
package app.strings;

import app.utils.AppUtils;

public final class StringDecryptLoader extends ClassLoader {
    public static int flowCounter;
    public static int flowState = 1;
    public static final char[] encodedChars = new char[0];
    public final ClassLoader parentLoader;

    public StringDecryptLoader(ClassLoader classLoader) {
        super(classLoader);
        this.parentLoader = classLoader;
    }

    // XORs a slice of encodedChars with a position-dependent value and the key
    public static String decode(char key, int offset, int length) {
        // The loop index lives in the shared static AppUtils.decodeIndex, so the lock stops
        // concurrent calls from resetting each other's position.
        synchronized (AppUtils.decodeLock) {
            char[] cArr = new char[length];
            AppUtils.decodeIndex = 0;
            while (AppUtils.decodeIndex < length) {
                cArr[AppUtils.decodeIndex] = (char) ((encodedChars[offset + AppUtils.decodeIndex] ^ (AppUtils.decodeIndex * 8608017482410186018L)) ^ key);
                AppUtils.decodeIndex++;
            }
            return new String(cArr);
        }
    }
}
