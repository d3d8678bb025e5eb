package app.transaction.list;

import java.util.ArrayList;

import app.dashboard.transaction.TransactionListAdapter;

/**
 * Toggles the footer row that follows the items. Its position is always items.size(), one past the
 * last item.
 */
public final class AdapterNotifier implements Runnable {
    public final int mode;
    private final TransactionListAdapter adapter;

    public AdapterNotifier(TransactionListAdapter transactionListAdapter, int mode) {
        this.mode = mode;
        this.adapter = transactionListAdapter;
    }

    @Override
    public final void run() {
        // Mode 0 is the error transition; every other mode value takes the loading path.
        switch (mode) {
            case 0: {
                // Replaces the loading row with the error row.
                TransactionListAdapter transactionListAdapter = this.adapter;
                transactionListAdapter.isLoadingMore = false;
                ArrayList items = transactionListAdapter.items;
                // Both notifications use the same position. With 10 items, row 10 is removed, then
                // reinserted as the error row.
                transactionListAdapter.notifyItemRemoved(items.size());
                transactionListAdapter.hasLoadMoreError = true;
                transactionListAdapter.notifyItemInserted(items.size());
                return;
            }
            default: {
                // Replaces the error row with the loading row.
                TransactionListAdapter transactionListAdapter = this.adapter;
                transactionListAdapter.isLoadingMore = true;
                ArrayList items = transactionListAdapter.items;
                // As in mode 0, the old footer is reported removed before the new one is inserted
                // at the same position.
                transactionListAdapter.notifyItemRemoved(items.size());
                transactionListAdapter.hasLoadMoreError = false;
                transactionListAdapter.notifyItemInserted(items.size());
                return;
            }
        }
    }
}
