package app.hashing;

/** hashCode steps of the data classes, under the names their callers use (see StringBuilders.hash). */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addHash(int result, int factor, Object value) {
        return StringBuilders.hash(result, factor, value);
    }

    public static int accumulate(int result, int factor, Object value) {
        return StringBuilders.hash(result, factor, value);
    }

    public static int combine(int result, int factor, Object value) {
        return StringBuilders.hash(result, factor, value);
    }
}
