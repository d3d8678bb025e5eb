/*
 * Joins ThrowingSupplier and ValueSource into one type without adding any members.
 */
package com.fensatia.sdk.internal;

public interface CombinedSource extends ThrowingSupplier, ValueSource {
}
