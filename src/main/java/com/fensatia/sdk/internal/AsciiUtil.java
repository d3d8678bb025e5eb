/*
 * Static helpers that lower-case ASCII letters and map bytes to and from chars one to one, as
 * Latin-1 does.
 */
package com.fensatia.sdk.internal;

import java.security.AccessController;

public final class AsciiUtil
{
    public static final int flag;
    
    static {
        // A lookup of the line separator runs under AccessController, with formatting "%n" as the
        // fallback. Every exception from either attempt is swallowed, so loading the class cannot
        // fail here.
        flag = 0;
        try {
            final String lineSeparator = (String) AccessController.doPrivileged(new LineSeparatorAction(0));
        }
        catch (Exception ex) {
            try {
                String.format("%n", new Object[0]);
            }
            catch (Exception ex2) {
                // the line separator lookup is best-effort
            }
        }
    }
    
    /**
     * Only chars 65 to 90 (A to Z) change, each by adding 32. The same instance comes back when
     * nothing changed: "abc" returns s itself, while "AbC" gives a new "abc". s must not be null.
     */
    public static String toLowerAscii(final String s) {
        final char[] charArray = s.toCharArray();
        int n = 0;
        for (int i = 0; i != charArray.length; ++i) {
            final int a = (int)charArray[i];
            if (65 <= a && 90 >= a) {
                charArray[i] = (char)(a + 32);
                n = 1;
            }
        }
        if (n != 0) {
            return new String(charArray);
        }
        return s;
    }
    
    /**
     * Masking with 0xFF maps each byte into 0..255, so byte -1 becomes char 255 rather than a
     * sign-extended value.
     */
    public static String bytesToLatin1String(final byte[] array) {
        final int length = array.length;
        final char[] value = new char[length];
        for (int i = 0; i != length; ++i) {
            value[i] = (char)(array[i] & 0xFF);
        }
        return new String(value);
    }
    
    public static byte[] latin1StringToBytes(final String s) {
        final int length = s.length();
        final byte[] array = new byte[length];
        for (int i = 0; i != length; ++i) {
            // The cast keeps only the low 8 bits, so a char above 255 loses data: char 321 becomes
            // byte 65.
            array[i] = (byte)s.charAt(i);
        }
        return array;
    }
}
