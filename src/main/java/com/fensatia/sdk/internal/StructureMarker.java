/*
 * Interface that adds no members of its own to Marker8.
 */
package com.fensatia.sdk.internal;

public interface StructureMarker extends Marker8 {
}
