/*
 * Declares an empty interface with no methods to implement.
 */
package com.fensatia.sdk.internal;

public interface Callback2 {}
