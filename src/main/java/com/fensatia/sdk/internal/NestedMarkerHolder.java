package com.fensatia.sdk.internal;

/**
 * Empty interface whose only content is an empty nested interface, ChildMarker.
 */
public interface NestedMarkerHolder {
    interface ChildMarker {
    }
}
