/*
 * Empty marker interface; implementing it adds no methods or state.
 */
package com.fensatia.sdk.internal;

public interface MarkerInterfaceA {}
