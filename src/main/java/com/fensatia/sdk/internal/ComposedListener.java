/*
 * Joins ThrowingSupplier and ValueSource into one type without adding members.
 */
package com.fensatia.sdk.internal;

public interface ComposedListener extends ThrowingSupplier, ValueSource {
}
