package com.fensatia.sdk.internal;

/** Marker of byte encoders (Base64Encoder); declares no members. */
public interface ByteEncoder {
}
