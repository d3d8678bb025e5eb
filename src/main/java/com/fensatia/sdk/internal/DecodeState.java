package com.fensatia.sdk.internal;

/** Positions, key and current character pair of a decode loop over a hidden string; it holds fields only. */
public final class DecodeState {
    public int key;
    public int index;
    public int inputIndex;
    public int position;
    public int length;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int secondColumn;
}
