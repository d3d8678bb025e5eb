/*
 * Mutable pair of a char and an int, with no behaviour.
 */
package com.fensatia.sdk.internal;

public final class CharIntHolder {
    public char letter;
    public int count;
}
