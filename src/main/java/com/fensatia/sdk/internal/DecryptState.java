package com.fensatia.sdk.internal;

/** Positions and current characters of a decode loop over a hidden string; it holds the fields only. */
public final class DecryptState {
    public int index;
    public char value;
    public int position;
    public char firstChar;
    public char secondChar;
    public int offsetA;
    public int offsetB;
    public int rowA;
    public int rowB;
}
