package arrays;

import java.util.Arrays;

/**
 * Array copies and hashing for the lattice code (the Dilithium and Kyber polynomials) and the
 * identity adapter's values.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** Copies the ints from from (inclusive) to to (exclusive). */
    public static int[] copyIntArray(int[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    /** Copies the bytes from from (inclusive) to to (exclusive). */
    public static byte[] copyRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static <T> T[] copyOf(T[] data, int newLength) {
        return Arrays.copyOf(data, newLength);
    }

    /** A hash over the contents, so equal arrays hash alike. */
    public static int hashOf(Object[] data) {
        return Arrays.hashCode(data);
    }
}
