package app.util;

/** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
