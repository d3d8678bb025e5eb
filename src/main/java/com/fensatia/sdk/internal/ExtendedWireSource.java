/*
 * Extends WireMarker without declaring any members of its own.
 */
package com.fensatia.sdk.internal;

public interface ExtendedWireSource extends WireMarker {
}
