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

    /**
     * One step of a data class hash: adds the long's hash to the running hash, then multiplies.
     */
    public static int c(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * End of a data class toString: appends the last value and the closing text.
     */
    public static String i(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
