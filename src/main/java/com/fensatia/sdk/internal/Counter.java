/*
 * Holds one mutable int so that holders of the same instance share a count.
 */
package com.fensatia.sdk.internal;

public final class Counter {
    public int value;
}
