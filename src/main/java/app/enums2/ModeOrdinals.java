/*
 * Builds, once at class load, a lookup table from the ordinals of IntHashes.values(3) to branch
 * numbers 1 to 3.
 */
package app.enums2;

import app.meta.IntHashes;

// Maps mode ordinals to branch numbers.
public abstract class ModeOrdinals {
    public static final int[] ordinals;

    static {
        // Requires at least three values, or the stores below throw
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not catch; unset
        // slots stay 0.
        int[] mapping = new int[IntHashes.values(3).length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        ordinals = mapping;
    }
}
