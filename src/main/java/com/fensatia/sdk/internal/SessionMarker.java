/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.fensatia.sdk.internal;

public interface SessionMarker {
}
