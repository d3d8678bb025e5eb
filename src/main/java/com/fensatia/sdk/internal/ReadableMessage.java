package com.fensatia.sdk.internal;

/**
 * Read access shared by one message type and its builder.
 */
public interface ReadableMessage extends ValueProvider {
}
