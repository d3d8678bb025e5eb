package com.fensatia.sdk.internal;

/** A constructed ASN.1 value made of other values (the base of the sets). */
public abstract class CompositeBase extends Element {
    public CompositeBase() {
    }
}
