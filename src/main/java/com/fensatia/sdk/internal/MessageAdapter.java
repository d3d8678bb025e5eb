package com.fensatia.sdk.internal;

/**
 * The adapter that IntegrityRequestHandler's adapter constructor keeps (primary). It declares no
 * members: nothing reads it through this type.
 */
public interface MessageAdapter {
}
