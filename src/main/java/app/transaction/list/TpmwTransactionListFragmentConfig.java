/*
 * Immutable holder of two flags for the transaction list fragment. Its equals, hashCode and
 * toString also take in the shared EndOfListFactory.factory, which toString reports under the name
 * createTransactionListAdapter.
 */
package app.transaction.list;

import app.dashboard.transaction.EndOfListFactory;
import app.text2.SpecialEffectsHelper;

public final class TpmwTransactionListFragmentConfig {
    /**
     * Flags are stored as given; nothing here reads them apart from equality, hashing and
     * printing.
     */
    public final boolean showFullscreenEmptyState;
    public final boolean shouldRefreshTransactions;

    public TpmwTransactionListFragmentConfig(boolean showFullscreenEmptyState, boolean shouldRefreshTransactions) {
        this.showFullscreenEmptyState = showFullscreenEmptyState;
        this.shouldRefreshTransactions = shouldRefreshTransactions;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TpmwTransactionListFragmentConfig)) {
            return false;
        }
        TpmwTransactionListFragmentConfig tpmwTransactionListFragmentConfig = (TpmwTransactionListFragmentConfig) other;
        // The factory term compares the shared static with itself and always holds, so equality
        // comes down to the two flags.
        return EndOfListFactory.factory.equals(EndOfListFactory.factory) && this.showFullscreenEmptyState == tpmwTransactionListFragmentConfig.showFullscreenEmptyState && this.shouldRefreshTransactions == tpmwTransactionListFragmentConfig.shouldRefreshTransactions;
    }

    public final int hashCode() {
        // The shared factory's hash is the same for every instance, so two configs with equal
        // flags hash alike, as equals requires.
        return (SpecialEffectsHelper.hashCombineBoolean(this.showFullscreenEmptyState, EndOfListFactory.factory.hashCode() * 31, 31) + Boolean.hashCode(this.shouldRefreshTransactions));
    }

    public final String toString() {
        // The label names an adapter factory, but the value printed after it is
        // EndOfListFactory.factory.
        StringBuilder sb = new StringBuilder("TpmwTransactionListFragmentConfig(createTransactionListAdapter=");
        sb.append(EndOfListFactory.factory);
        sb.append(", showFullscreenEmptyState=");
        sb.append(this.showFullscreenEmptyState);
        sb.append(", shouldRefreshTransactions=");
        return SpecialEffectsHelper.appendBooleanSuffix(sb, this.shouldRefreshTransactions, ")");
    }
}
