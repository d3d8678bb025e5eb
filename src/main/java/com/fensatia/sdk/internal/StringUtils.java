/*
 * Static text helpers: URL encoding, copying, UTF-8 byte length and an empty check, each handling
 * null in its own way.
 */
package com.fensatia.sdk.internal;

import java.io.UnsupportedEncodingException;

public final class StringUtils {
    public static int stateIndex = 1;

    /** Percent-encodes the text as UTF-8 for a URI part (the push endpoint's package name). */
    public static String encode(String value) {
        try {
            // Form encoding: spaces become "+" and non-ASCII characters become UTF-8 percent
            // escapes, so "a b" gives "a+b".
            return java.net.URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            throw new IllegalStateException(exception);
        }
    }

    public static String copyString(String str) {
        // A null argument is appended as the four letters "null" rather than throwing.
        return new StringBuilder().append(str).toString();
    }

    public static int utf8Length(final String input) {
        int next = (stateIndex + 3) % 128;
        if (input == null) {
            next += 107;
            stateIndex = next % 128;
            return 0;
        }
        try {
            // Counts encoded bytes, not chars: "é" has length 1 but gives 2.
            return input.getBytes("UTF-8").length;
        } catch (final UnsupportedEncodingException exception) {
            return 0;
        }
    }

    public static boolean isEmpty(final CharSequence value) {
        int next = (stateIndex + 31) % 128;
        if (value != null) {
            next += 27;
            stateIndex = next % 128;
            if (value.length() != 0) {
                return false;
            }
        }
        return true;
    }
}
