/*
 * Interface that extends ValueProvider and declares no members of its own.
 */
package com.fensatia.sdk.internal;

public interface ExtendedMarkerInterface extends ValueProvider {
}
