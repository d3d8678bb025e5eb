/*
 * Value for one loaded batch of transactions, plus whether a further page exists.
 */
package app.syleto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TpmwTransactionList {
    public final List transactions;
    public final boolean hasNextPage;

    public TpmwTransactionList(List transactions, boolean hasNextPage) {
        // The list is not null-checked, but hashCode dereferences it, so it must be non-null.
        this.transactions = transactions;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpmwTransactionList)) {
            return false;
        }
        TpmwTransactionList tpmwTransactionList = (TpmwTransactionList) obj;
        if (!Intrinsics.areEqual(this.transactions, tpmwTransactionList.transactions)) {
            return false;
        }
        // Lists with the same items but different page flags are not equal.
        return this.hasNextPage == tpmwTransactionList.hasNextPage;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1, and 1 * 31 gives 31. Adding 1231 for true gives
        // 1262, while false would give 1268.
        return Boolean.hashCode(this.hasNextPage) + (this.transactions.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TpmwTransactionList(transactions=" + this.transactions + ", hasNextPage=" + this.hasNextPage + ")";
    }
}
