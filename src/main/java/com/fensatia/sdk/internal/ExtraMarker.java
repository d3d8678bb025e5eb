/*
 * Declares an empty marker interface with no methods, for tagging implementing types.
 */
package com.fensatia.sdk.internal;

public interface ExtraMarker {
}
