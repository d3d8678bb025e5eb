/*
 * Static helpers that finish a StringBuilder or join a prefix with a value; the builder forms
 * append the value then the suffix and return the builder's whole text, and the builder keeps what
 * was appended.
 */
package text;

/** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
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
     * A null value is written as the text null, so concat("x=", null) gives "x=null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The suffix parameter comes before the int but is appended after it: with a builder holding
     * "id=", suffix ")" and value 5, the result is "id=5)".
     */
    public static String finish(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String format(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String format(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }
}
