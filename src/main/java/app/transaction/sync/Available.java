/*
 * Exported state carrying a page of items and whether another page follows, with value equality
 * over both fields.
 */
package app.transaction.sync;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Available extends Exported {
    public final List items;
    public final boolean hasNextPage;

    public Available(List items, boolean hasNextPage) {
        super();
        this.items = items;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof Available)) {
            return false;
        } else {
            Available other = (Available) that;
            // items are compared null-safely with Intrinsics.areEqual, while hasNextPage is
            // compared directly.
            return Intrinsics.areEqual(this.items, other.items) && this.hasNextPage == other.hasNextPage;
        }
    }

    @Override
    public int hashCode() {
        // Example: an empty list (hash 1) with hasNextPage true gives 31 + 1231 = 1262; items must
        // be non-null here.
        int result = this.items.hashCode() * 31;
        return Boolean.hashCode(this.hasNextPage) + result;
    }

    @Override
    public String toString() {
        return "Available(items=" + this.items + ", hasNextPage=" + this.hasNextPage + ")";
    }

    /** items under the name the transactions mapping reads. */
    public final List getTransactions() {
        return items;
    }

    /**
     * hasNextPage exposed under a second accessor name.
     */
    public final boolean getHasMore() {
        return hasNextPage;
    }
}
