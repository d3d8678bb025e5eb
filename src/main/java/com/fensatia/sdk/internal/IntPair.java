/*
 * Mutable pair of public ints: an authId and its value.
 */
package com.fensatia.sdk.internal;

public final class IntPair {
    public int authId;
    public int value;
}
