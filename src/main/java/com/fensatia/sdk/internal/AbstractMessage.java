package com.fensatia.sdk.internal;

/**
 * Base of the generated messages: holds the memoized hash.
 */
public abstract class AbstractMessage implements ProtoMessage {
    /** 0 means the hash has not been computed. */
    public int memoizedHashCode = 0;
}
