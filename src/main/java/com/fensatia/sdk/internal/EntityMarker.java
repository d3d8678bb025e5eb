package com.fensatia.sdk.internal;

/** Marks a type that maps database entities. */
public interface EntityMarker {
}
