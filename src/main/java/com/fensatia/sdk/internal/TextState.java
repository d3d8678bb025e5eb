/*
 * Plain mutable holder of five int and two char fields.
 */
package com.fensatia.sdk.internal;

public final class TextState {
    public int depth;
    public int width;
    public int index;
    public int height;
    public char marker;
    public char symbol;
    public int total;
}
