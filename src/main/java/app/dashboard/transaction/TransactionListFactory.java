/*
 * Builds a new TransactionListFragment for a given transaction owner, passing the owner, a
 * fullscreen empty-state flag fixed at true and the refresh flag chosen at construction through
 * its arguments bundle.
 */
package app.dashboard.transaction;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.albedor.sxb.app.features.transaction.list.TransactionListActivity;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import app.di9.UnaryFunction;

public final class TransactionListFactory implements UnaryFunction {
    /**
     * Fixed per factory, so every fragment this instance creates gets the same refresh setting.
     */
    public final boolean shouldRefreshTransactions;

    public TransactionListFactory(boolean z) {
        this.shouldRefreshTransactions = z;
    }

    @Override
    public final Object invoke(Object o) {
        TpmwTransactionOwner owner = (TpmwTransactionOwner) o;
        TransactionListActivity.Companion transactionListIntents = TransactionListActivity.Companion;
        Fragment fragment = new TransactionListFragment();
        Bundle args = new Bundle();
        // Keys are plain strings; the fragment must read them back under exactly these names.
        args.putParcelable("transactionOwner", owner);
        args.putBoolean("showFullscreenEmptyState", true);
        args.putBoolean("shouldRefreshTransactions", this.shouldRefreshTransactions);
        // Arguments are set before the fragment is returned, so they exist before it is ever
        // attached.
        fragment.setArguments(args);
        return fragment;
    }
}
