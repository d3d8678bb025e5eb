/*
 * Combines ThrowingSupplier and ValueSource into one type, adding no members.
 */
package com.fensatia.sdk.internal;

public interface CompositeSource extends ThrowingSupplier, ValueSource {
}
