/*
 * Sorts SignedToken objects by descending timestamp. The arguments are swapped, so a larger
 * timestamp comes first.
 */
package com.fensatia.sdk.internal;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {

    public PriorityComparator() {}

    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SignedToken) b).getTimestamp(), ((SignedToken) a).getTimestamp());
    }

    public PriorityComparator(int i) {}
}
