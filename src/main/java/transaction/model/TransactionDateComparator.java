package transaction.model;

import sm.k_2;
import wallet.model.ItemComparator;

public final class TransactionDateComparator implements ItemComparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        DefaultTransactionItem defaultTransactionItem = (DefaultTransactionItem) obj;
        DefaultTransactionItem defaultTransactionItem2 = (DefaultTransactionItem) obj2;
        k_2.f(defaultTransactionItem, "o1");
        k_2.f(defaultTransactionItem2, "o2");
        // Only the defaultTimestamp milliseconds take part, passed second item first. Both
        // arguments must be DefaultTransactionItem, or the casts throw.
        return k_2.i(defaultTransactionItem2.defaultTimestamp.milliseconds, defaultTransactionItem.defaultTimestamp.milliseconds);
    }
}
