/*
 * Static helpers for toString builders and hashCode steps; addHash and hashObject both return
 * (result + hash of value) * factor, with a null value adding 0.
 */
package formatting;

import java.util.Objects;

/** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static int addHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The int is appended as decimal digits before the suffix: 7 with ")" appends "7)".
     */
    public static String appendValue(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static int hashObject(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }
}
