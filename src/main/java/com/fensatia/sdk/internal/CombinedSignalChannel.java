/*
 * Combines ThrowingSupplier and ValueSource into one type and adds no members.
 */
package com.fensatia.sdk.internal;

public interface CombinedSignalChannel extends ThrowingSupplier, ValueSource
{
}
