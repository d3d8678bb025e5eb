package app.hashing;

/** hashCode steps of the data classes, under the names their callers use (see StringBuilders.hash). */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int result, int factor, Object value) {
        return StringBuilders.hash(result, factor, value);
    }
}
