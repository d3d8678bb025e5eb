package hash;

/** hashCode steps of the data classes, under the names their callers use. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (result + the value's hash) * factor, for a boolean field. */
    public static int addBoolean(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
