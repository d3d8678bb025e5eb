package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** List helpers of the forward-sync digest. */
public final class ListOps {
    public static int sortCounter;
    public static int sortToggle = 1;

    private ListOps() {
    }

    /** A sorted copy in natural order (UUIDs compare by their two longs), so equal sets hash alike. */
    public static ArrayList sort(List values) {
        ArrayList sorted = new ArrayList(values);
        Collections.sort(sorted);
        return sorted;
    }
}
