/*
 * ValueProvider subtype that adds no members of its own and is usable as a distinct type.
 */
package com.fensatia.sdk.internal;

public interface ReadableMarker extends ValueProvider {
}
