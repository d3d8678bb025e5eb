/*
 * Three mutable string fields, all null until set; the int constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

public final class StringTriple {

    public String first;
    public String second;
    public String third;


    public StringTriple() {
    }


    public StringTriple(int i) {
    }
}
