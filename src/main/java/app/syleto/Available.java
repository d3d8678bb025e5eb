/*
 * Transaction state carrying a loaded, non-null TpmwTransactionList. Equality and hash come from
 * the list alone.
 */
package app.syleto;

import kotlin.jvm.internal.Intrinsics;

public final class Available extends TransactionState {
    public final TpmwTransactionList list;

    public Available(TpmwTransactionList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        Available available = (Available) obj;
        // Equal lists, including their hasNextPage flag, make two Available states equal.
        return Intrinsics.areEqual(this.list, available.list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(list=" + this.list + ")";
    }
}
