package com.fensatia.sdk.internal;

/** Registers an ASN.1 element class under its universal tag kind. */
public final class TypeRegistration {
    public final Class<?> type;
    public final int kind;

    public TypeRegistration(Class<?> type, int kind) {
        this.type = type;
        this.kind = kind;
    }
}
