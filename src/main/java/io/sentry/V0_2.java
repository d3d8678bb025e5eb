package io.sentry;

/** Compiler-made string helpers (outlined appends) that the app's code calls. */
public final class V0_2 {
    private V0_2() {
    }

    /** The enum constant's name. */
    public static String A(Enum<?> value) {
        return value.name();
    }

    /** Appends the throwable to the builder and returns the text. */
    public static String d(Throwable throwable, StringBuilder builder) {
        builder.append(throwable);
        return builder.toString();
    }

    /** The text followed by the value. */
    public static String f(String text, Object value) {
        return text + value;
    }
}
