/*
 * Empty marker interface declaring no methods, for types to implement.
 */
package com.fensatia.sdk.internal;

public interface SdkMarker2 {}
