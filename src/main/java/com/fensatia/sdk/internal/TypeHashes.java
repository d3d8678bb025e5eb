package com.fensatia.sdk.internal;

/** hashCode of an enum that the compiler stored as an int: the stored value itself. */
public final class TypeHashes {
    private TypeHashes() {
    }

    public static int hashCode(int value) {
        return value;
    }
}
