/*
 * Shared empty arrays, binary searches over the sorted prefix of int and long arrays, and a helper
 * that always throws IllegalArgumentException.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtilsKt {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    // Returns the index of value, or the bitwise complement of its insertion point
    public static final int binarySearchLong(int size, long value, long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Only indices below size are searched, and those elements must be sorted in ascending
        // order.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves low + high correctly even when the sum overflows int.
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                // A value that is neither below nor above the target is equal to it; when there
                // are duplicates, any matching index may be returned.
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // A negative result encodes the insertion point. Searching 5 in {1, 3, 7} moves low to 2
        // at mid 1, then high to 1 at mid 2, so the method returns ~2, which is -3, and callers
        // get 2 back with ~result.
        return ~low;
    }

    // Returns the index of value, or the bitwise complement of its insertion point
    public static final int binarySearchInt(int[] array, int size, int value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Never returns normally; a null message fails the null check first.
     */
    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }
}
