package com.fensatia.sdk.internal;

/** The field defaults of the database codec's records; the kind picks the set. */
public final class FieldDefaults {
    public final int kind;

    public FieldDefaults(int kind) {
        this.kind = kind;
    }
}
