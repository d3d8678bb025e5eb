/*
 * Declares no members and serves solely as a type tag.
 */
package com.fensatia.sdk.internal;

public interface EmptyMarker {
}
