/*
 * Marker subtype of ByteChannel that declares no members of its own.
 */
package com.fensatia.sdk.internal;

public interface TransportFactory extends ByteChannel {
}
