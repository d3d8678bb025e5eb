package com.fensatia.sdk.internal;

/**
 * A marker interface.
 */
public interface SdkMarker {
}
