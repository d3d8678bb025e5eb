package com.fensatia.sdk.internal;

/**
 * Helpers that R8 outlined from several classes.
 */
public final class V1_2 {
    private V1_2() {
    }

    /**
     * Name of a launcher continuation value (ActivityRequired.continueLauncherWhen): 1 goes on
     * when the launcher resumes, 2 when the started activity returns RESULT_OK.
     */
    public static String y(int value) {
        switch (value) {
            case 1:
                return "ON_RESUME";
            case 2:
                return "ON_RESULT_OK";
            default:
                return "null";
        }
    }

    /** Outlined counter step: (a - b - c) mod d. */
    public static int r(int a, int b, int c, int d) {
        return (a - b - c) % d;
    }

    /** Outlined counter step: (a + b) mod d; c is 1 at every call. */
    public static int b(int a, int b, int c, int d) {
        return (a + b) % d;
    }

    /** Outlined hash step of a data class: (hash + value's hash) * multiplier. */
    public static int c(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Outlined reflective read of a static field: Class.forName(className).getField(name).get(target). */
    public static Object e(String className, String fieldName, Object target) throws ReflectiveOperationException {
        return Class.forName(className).getField(fieldName).get(target);
    }

    /** Outlined toString tail: appends value and suffix, returns the text. */
    public static String i(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Outlined message tail: appends the exception's message, returns the text. */
    public static String g(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    /** Outlined multiply-accumulate step of a big-number square: a * b + c + d. */
    public static long d(long a, long b, long c, long d) {
        return a * b + c + d;
    }
}
