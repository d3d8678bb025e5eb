package hashing;

/** hashCode steps of the data classes: the value is added to the running hash, then multiplied. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int accumulate(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int combine(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
