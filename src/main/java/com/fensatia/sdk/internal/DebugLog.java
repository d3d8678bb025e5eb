package com.fensatia.sdk.internal;

/**
 * Null checks that the compiler left for enums it stored as ints (value 0 stands for null, any
 * other value for a constant).
 */
public final class DebugLog {
    private DebugLog() {
    }

    /** Throws NullPointerException when the stored enum value is null (0). */
    public static void check(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }

    /** The name PushDetailsProvider uses for check. */
    public static void log(int value, String name) {
        check(value, name);
    }
}
