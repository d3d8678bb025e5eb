package com.fensatia.sdk.internal;

/** Position and length of a decode loop over a hidden string; it holds the fields only. */
public final class IndexState {
    public int position;
    public int values;
}
