package builders;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }
}
