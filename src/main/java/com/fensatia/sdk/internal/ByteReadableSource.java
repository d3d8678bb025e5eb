/*
 * Marker interface: a ReadableChannel that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface ByteReadableSource extends ReadableChannel {
}
