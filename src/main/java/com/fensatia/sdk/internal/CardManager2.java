/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.fensatia.sdk.internal;

public interface CardManager2
{
}
