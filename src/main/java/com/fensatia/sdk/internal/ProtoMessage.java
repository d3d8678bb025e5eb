package com.fensatia.sdk.internal;

/**
 * Marker type with no members beyond MessageBase.
 */
public interface ProtoMessage extends MessageBase {
}
