package app.flow2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.text.StringsKt;

/**
 * String helpers.
 *
 * `nullIfEmpty` returns the input, or null when it is null or fails the
 * kotlin.text check.
 * `isNullOrEmpty` matches Kotlin's String? isNullOrEmpty extension.
 * `utf8` is the UTF-8 charset constant.
 */
public abstract class StringUtils {

    /**
     * The same object as StandardCharsets.UTF_8.
     */
    public static final Charset utf8 = StandardCharsets.UTF_8;

    public static String nullIfEmpty(String s) {
        return (s == null || StringsKt.isBlank(s)) ? null : s;
    }

    public static final boolean isNullOrEmpty(String s) {
        // Whitespace counts as content: " " gives false.
        return s == null || s.length() == 0;
    }

    /** True when s has at least one character that is not whitespace. */
    public static boolean isNotBlank(String s) {
        return s != null && !kotlin.text.StringsKt.isBlank(s);
    }

    public static final boolean isNotNullOrEmpty(String s) {
        return !isNullOrEmpty(s);
    }
}
