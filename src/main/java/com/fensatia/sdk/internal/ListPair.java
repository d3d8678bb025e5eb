/*
 * Holds two raw lists, both left null by either constructor; the int argument is ignored.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;

public final class ListPair {
    public ArrayList firstList;
    public ArrayList secondList;

    public ListPair() {}

    public ListPair(int i) {}
}
