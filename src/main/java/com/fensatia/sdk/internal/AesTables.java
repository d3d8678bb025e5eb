package com.fensatia.sdk.internal;

/**
 * Stand-in for the substitution tables that BlowfishRound.tableTransform reads for the code's own
 * string decoders (StatusCallback, CardProvider through cipher.CipherState.feistel). The code's
 * tables are not in the tree and are not written here: the four rows are zero-filled, so the
 * decoders decode nothing; they only let their callers compile and run.
 */
public final class AesTables {
    /** The one instance that the decoders read. */
    public static final AesTables shared = new AesTables();

    /** Four rows of 256 entries, all zero. */
    public final int[][] sBoxes = new int[4][256];
}
