package com.fensatia.sdk.internal;

/** Position of a decode loop over a hidden string; it holds the field only. */
public final class MREField {
    public int index;
}
