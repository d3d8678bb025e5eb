/*
 * Immutable pair of the list-fragment factory and the search-intent creator. equals, hashCode and
 * toString cover both fields, in data-class style.
 */
package app.transaction.list;

import app.dashboard.transaction.TransactionListFactory;

public final class TpmwTransactionListActivityConfig {
    public final TransactionListFactory createTpmwTransactionListFragment;
    public final Vm.n_2 createTransactionSearchIntent;

    public TpmwTransactionListActivityConfig(TransactionListFactory createTpmwTransactionListFragment, Vm.n_2 createTransactionSearchIntent) {
        this.createTpmwTransactionListFragment = createTpmwTransactionListFragment;
        this.createTransactionSearchIntent = createTransactionSearchIntent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TpmwTransactionListActivityConfig)) {
            return false;
        }
        TpmwTransactionListActivityConfig tpmwTransactionListActivityConfig = (TpmwTransactionListActivityConfig) other;
        // Both fields must be non-null; equality is left to each field's own equals.
        return this.createTpmwTransactionListFragment.equals(tpmwTransactionListActivityConfig.createTpmwTransactionListFragment) && this.createTransactionSearchIntent.equals(tpmwTransactionListActivityConfig.createTransactionSearchIntent);
    }

    public final int hashCode() {
        // For example, field hashes 2 and 5 give 2 * 31 + 5 = 67; the multiplier makes swapped
        // values hash differently.
        return (this.createTpmwTransactionListFragment.hashCode() * 31) + this.createTransactionSearchIntent.hashCode();
    }

    /**
     * Prints both fields by name, in constructor order.
     */
    public final String toString() {
        return "TpmwTransactionListActivityConfig(createTpmwTransactionListFragment=" + this.createTpmwTransactionListFragment + ", createTransactionSearchIntent=" + this.createTransactionSearchIntent + ")";
    }
}
