package com.fensatia.sdk.internal;

/** The field layout of the database codec's records; the kind picks the layout. */
public final class FieldLayout {
    public final int kind;

    public FieldLayout(int kind) {
        this.kind = kind;
    }
}
