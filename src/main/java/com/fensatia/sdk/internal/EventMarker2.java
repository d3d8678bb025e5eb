/*
 * Marker interface adding no members of its own to ValueProvider.
 */
package com.fensatia.sdk.internal;

public interface EventMarker2 extends ValueProvider {
}
