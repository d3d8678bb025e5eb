/*
 * Orders transaction rows newest first by timestamp milliseconds; both arguments must be non-null
 * DefaultTransactionItem instances.
 */
package transaction.model;

import kotlin.jvm.internal.Intrinsics;
import wallet.model.ItemComparator;

public final class TransactionDateComparator implements ItemComparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        DefaultTransactionItem defaultTransactionItem = (DefaultTransactionItem) obj;
        DefaultTransactionItem defaultTransactionItem2 = (DefaultTransactionItem) obj2;
        Intrinsics.checkNotNullParameter(defaultTransactionItem, "o1");
        Intrinsics.checkNotNullParameter(defaultTransactionItem2, "o2");
        // The arguments are swapped: a row at 1000 ms compared with one at 2000 ms gives a
        // positive result, so the later row sorts first.
        return Intrinsics.compare(defaultTransactionItem2.defaultTimestamp.milliseconds, defaultTransactionItem.defaultTimestamp.milliseconds);
    }
}
