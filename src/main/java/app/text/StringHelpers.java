package app.text;

/** Outlined string concatenation helpers (AppUtils). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Appends value, then suffix, and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
