package com.fensatia.sdk.internal;

/**
 * Holds three words, the table-based round function and an array reversal helper.
 */
public final class BlowfishRound {

    public int word0;
    public int word1;
    public int word2;

    /** Mixes the four bytes of the value through the substitution tables. */
    public static int tableTransform(int buffer) {
        return ((((AesTables.shared.sBoxes)[0][buffer >>> 24 & 0xFF]
                + (AesTables.shared.sBoxes)[0x01][buffer >>> 16 & 0xFF])
                ^ (AesTables.shared.sBoxes)[0x02][buffer >>> 0x08 & 0xFF]
        ) + (AesTables.shared.sBoxes)[0x03][buffer & 0xFF]);

    }

    public static void reverseArray(final int[] arr) {
        for (int i = 0; i < (arr.length / 2); i++) {
            int val = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = val;
        }
    }

}
