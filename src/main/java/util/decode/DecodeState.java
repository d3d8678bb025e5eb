package util.decode;

/**
 * Stands in for the code's own hidden-string decoder step, which the tree doesn't hold: the lock
 * and position of the callers' decode loop, and decodeChars, which decodes nothing.
 */
public final class DecodeState {
    public static final Object lock = new Object();
    public static int index;

    private DecodeState() {
    }

    /** Stand-in for the decoder step: decodes nothing and returns the input unchanged. */
    public static char[] decodeChars(long key, char[] input, int seed) {
        return input;
    }
}
