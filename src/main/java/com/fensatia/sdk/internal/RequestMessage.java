/*
 * Marker interface: an ExtraMarker subtype that adds no members.
 */
package com.fensatia.sdk.internal;

public interface RequestMessage extends ExtraMarker {

}
