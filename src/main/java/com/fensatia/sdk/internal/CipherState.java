package com.fensatia.sdk.internal;

/**
 * The block state of the SDK's own string decoders (KeyStoreHelper, IntegrityChecker2,
 * SuspiciousAppDetector): the read position and the two halves of the block. The key-order and
 * round helpers are BlowfishRound's, under the names those decoders call (as cipher.CipherState
 * joins them); its tables are the zero-filled AesTables stand-in, so nothing is decoded.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    /** BlowfishRound.reverseArray under the name that IntegrityChecker2 calls. */
    public static void reverseArray(int[] keys) {
        BlowfishRound.reverseArray(keys);
    }

    /** BlowfishRound.reverseArray under the name that KeyStoreHelper calls. */
    public static void shuffleKeys(int[] keys) {
        BlowfishRound.reverseArray(keys);
    }

    /** BlowfishRound.reverseArray under the name that SuspiciousAppDetector calls. */
    public static void shuffle(int[] keys) {
        BlowfishRound.reverseArray(keys);
    }

    /** BlowfishRound.tableTransform under the name that IntegrityChecker2 calls. */
    public static int tableTransform(int value) {
        return BlowfishRound.tableTransform(value);
    }

    /** BlowfishRound.tableTransform under the name that KeyStoreHelper calls. */
    public static int mix(int value) {
        return BlowfishRound.tableTransform(value);
    }

    /** BlowfishRound.tableTransform under the name that SuspiciousAppDetector calls. */
    public static int roundFunction(int value) {
        return BlowfishRound.tableTransform(value);
    }
}
