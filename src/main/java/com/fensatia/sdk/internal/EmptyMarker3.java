/*
 * Declares no members, so implementing it adds no methods.
 */
package com.fensatia.sdk.internal;

public interface EmptyMarker3 {
}
