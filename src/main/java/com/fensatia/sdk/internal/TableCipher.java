package com.fensatia.sdk.internal;

/**
 * Stands in for the block state of RootDetector5's own hidden-string decoder, which the tree
 * doesn't hold: the read position and the two halves of the block. Its round helpers are
 * BlowfishRound's over the zero-filled AesTables stand-in (as CipherState joins them), so it
 * decodes nothing.
 */
public final class TableCipher {
    public int position;
    public int previous;
    public int next;

    /** BlowfishRound.reverseArray under the name that RootDetector5 calls. */
    public static void reverseArray(int[] keys) {
        BlowfishRound.reverseArray(keys);
    }

    /** BlowfishRound.tableTransform under the name that RootDetector5 calls. */
    public static int transform(int value) {
        return BlowfishRound.tableTransform(value);
    }
}
