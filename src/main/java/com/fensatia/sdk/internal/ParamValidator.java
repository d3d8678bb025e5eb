package com.fensatia.sdk.internal;

/** Checks the values of a data request's parameters. */
public final class ParamValidator {
    public static int counter;
    public static int step = 1;

    private ParamValidator() {
    }

    /** A value is valid when it is a whole number of at least 0 (metres, seconds). */
    public static boolean isValid(String value) {
        if (value == null) {
            return false;
        }
        try {
            return Long.parseLong(value) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
