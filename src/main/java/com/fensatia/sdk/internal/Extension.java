package com.fensatia.sdk.internal;

/** Supertype of ExtendedMarker: something that can be closed; closing does nothing unless overridden. */
public interface Extension {
    default void close() {
    }
}
