package strings;

/** Outlined message helpers (AppUtils2's conversion errors). */
public final class Messages {
    private Messages() {
    }

    /** prefix, the number, then suffix. */
    public static String surround(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
