package com.fensatia.sdk.internal;

/**
 * Empty marker interface; it declares no members.
 */
public interface TaggedPayload {
}
