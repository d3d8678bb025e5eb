package com.fensatia.sdk.internal;

/**
 * Declares no members of its own; it only extends ValueProvider.
 */
public interface TypedMarker extends ValueProvider {
}
