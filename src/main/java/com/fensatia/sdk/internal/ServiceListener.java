package com.fensatia.sdk.internal;

/**
 * Marker interface; declares nothing beyond ExtraMarker.
 */
public interface ServiceListener extends ExtraMarker {
}
