package com.fensatia.sdk.internal;

/**
 * Marker interface: a ValueProvider subtype that declares no members of its own.
 */
public interface DerivedSource extends ValueProvider {
}
