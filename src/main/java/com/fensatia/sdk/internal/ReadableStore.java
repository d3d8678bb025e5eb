/*
 * Marker sub-interface of TransportFactory that adds no methods of its own.
 */
package com.fensatia.sdk.internal;

public interface ReadableStore extends TransportFactory {
}
