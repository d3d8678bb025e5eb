package com.fensatia.sdk.internal;

/**
 * Empty interface; implementing it adds a type tag and no behaviour.
 */
public interface ProtocolMarker2 {
}
