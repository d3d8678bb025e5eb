/*
 * Static helpers for data-class toString and hashCode steps; most take a builder already holding
 * the text so far, append a value and a suffix, and return the builder's whole text, leaving the
 * builder changed, while others join plain strings or fold a field into a running hash.
 */
package text;

import java.util.Objects;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Class.getName gives the binary name, so a nested type reads as Outer$Inner, followed by the
     * end character.
     */
    public static String appendClassName(Class type, StringBuilder sb, char end) {
        sb.append(type.getName());
        sb.append(end);
        return sb.toString();
    }

    public static String appendField(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTo(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWrapped(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the new builder itself rather than its text, so the caller can keep appending before
     * calling toString.
     */
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the four parts in order and returns the builder. */
    public static StringBuilder appendAll(StringBuilder sb, Object a, String b, Object c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    /**
     * Adds the value's hash to result and then multiplies by factor, with a null value counting as
     * 0 through Objects.hashCode; for example, result 1, factor 31 and a value hashing to 5 give
     * (1 + 5) * 31 = 186, and int overflow wraps around.
     */
    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Each Object part is converted as by String.valueOf, so a null part shows as null in the
     * text.
     */
    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String joinParts(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
