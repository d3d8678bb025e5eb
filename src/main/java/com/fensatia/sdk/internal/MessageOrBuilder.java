/*
 * Marker interface that adds no members beyond those of ExtendedWireSource.
 */
package com.fensatia.sdk.internal;

public interface MessageOrBuilder extends ExtendedWireSource {
}
