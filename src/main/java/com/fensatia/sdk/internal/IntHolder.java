/*
 * Mutable holder of two public int fields, without any methods.
 */
package com.fensatia.sdk.internal;

public final class IntHolder {
    public int challenge;
    public int value;
}
