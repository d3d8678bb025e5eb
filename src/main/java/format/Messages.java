package format;

/** Outlined message helpers (AppUtils.keySizeInBytes). */
public final class Messages {
    private Messages() {
    }

    /** prefix followed by number. */
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
