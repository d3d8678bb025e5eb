/*
 * Holds a key and a value string fixed at construction; only the value has an accessor, and
 * reading it also updates the class-wide static counters.
 */
package com.fensatia.sdk.internal;

public final class StringPair2 {
    public static int scratchA;
    public static int scratchB = 1;

    public static int cycleCounter;
    public static int cycleMirror = 1;

    public final String key_;
    public final String value_;

    public StringPair2(String key, String value) {
        key_ = key;
        value_ = value;
    }

    public final String getValue() {
        int counter = cycleCounter;
        int k = counter + 37;
        cycleMirror = k % 128;
        if (k % 2 == 0) {
            int trap = 12 / 0;
        }
        counter += 81;
        cycleMirror = counter % 128;
        return value_;
    }
}
