package com.fensatia.sdk.internal;

/**
 * Plain holder of three strings; the int constructor ignores its argument.
 */
public final class StringTriple2 {
    public String first;
    public String second;
    public String third;

    public StringTriple2() {}

    public StringTriple2(int i) {}
}
