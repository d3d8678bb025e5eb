package app.common;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }
}
