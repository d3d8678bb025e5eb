package com.fensatia.sdk.internal;

/**
 * Position and key of a decode loop over a hidden string. Only the fields: the decoding steps are
 * reached through the hidden-class table (ReflectionCache), which is not decoded.
 */
public final class DecoderState {
    public int key;
    public int index;
}
