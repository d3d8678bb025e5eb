package strings;

/**
 * The compiler's string concatenations that the app's code calls under this name.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatValue(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
