package com.fensatia.sdk.internal;

/**
 * Mutable index shared with reflectively invoked helpers while decoding.
 */
public final class IndexHolder {
    public int index;
}
