/*
 * Holds one mutable text field; both constructors leave it null, and the int argument is ignored.
 */
package com.fensatia.sdk.internal;

public final class TextHolder2
{
    public String text;
    
    public TextHolder2() { }

    public TextHolder2(int i) { }
}
