package com.fensatia.sdk.internal;

import java.util.Hashtable;
import java.util.Locale;

/** Writes and compares the values of X.500 names. */
public final class NameHelper {
    private NameHelper() {
    }

    /**
     * A string value with its special characters escaped; any other value as '#' and the hex of
     * its encoding.
     */
    public static String valueToString(ValueSource value) {
        Element element = value.getValue();
        if (!(element instanceof Named)) {
            StringBuilder hex = new StringBuilder("#");
            for (byte b : element.serialize()) {
                hex.append(Character.forDigit((b >> 4) & 0x0f, 16)).append(Character.forDigit(b & 0x0f, 16));
            }
            return hex.toString();
        }
        String text = ((Named) element).getName();
        StringBuilder escaped = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (",+\"\\<>;=".indexOf(c) >= 0 || (i == 0 && (c == '#' || c == ' '))
                    || (i == text.length() - 1 && c == ' ')) {
                escaped.append('\\');
            }
            escaped.append(c);
        }
        return escaped.toString();
    }

    /** Lower case, trimmed, inner runs of spaces made one. */
    public static String canonicalize(String value) {
        String lower = value.toLowerCase(Locale.ROOT).trim();
        StringBuilder canonical = new StringBuilder();
        boolean space = false;
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if (c == ' ') {
                if (!space) {
                    canonical.append(c);
                }
                space = true;
            } else {
                canonical.append(c);
                space = false;
            }
        }
        return canonical.toString();
    }

    /** "SYMBOL=value", or the dotted type when the style has no symbol for it. */
    public static void appendPair(StringBuffer buffer, TaggedPair pair, Hashtable symbols) {
        Object symbol = symbols.get(pair.algorithm);
        buffer.append(symbol != null ? (String) symbol : pair.algorithm.getId());
        buffer.append('=');
        buffer.append(valueToString(pair.parameters));
    }

    /** The value of a hex digit. */
    public static int hexValue(char c) {
        return Character.digit(c, 16);
    }

    /** Both entries hold the same pairs: same types, same canonical values, in order. */
    public static boolean sameValue(PayloadReader a, PayloadReader b) {
        TaggedPair[] pairsA = a.getElements();
        TaggedPair[] pairsB = b.getElements();
        if (pairsA.length != pairsB.length) {
            return false;
        }
        for (int i = 0; i < pairsA.length; i++) {
            if (!pairsA[i].algorithm.matches(pairsB[i].algorithm)
                    || !canonicalize(valueToString(pairsA[i].parameters)).equals(canonicalize(valueToString(pairsB[i].parameters)))) {
                return false;
            }
        }
        return true;
    }
}
