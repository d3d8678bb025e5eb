/*
 * Declares no members; classes implement it only to take on this type.
 */
package com.fensatia.sdk.internal;

public interface Marker4 {}
