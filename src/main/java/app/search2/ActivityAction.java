/*
 * Runnable that the search activity posts to its RecyclerView, so adapter work runs in the view's
 * message queue. Code 0, posted by onRetry, launches an AdapterNotifier in the adapter's coroutine
 * scope. Every other code calls observeTransactions: onSearchCleared posts 1, onLoadError 2,
 * showResults 3 and onSearchError 4.
 */
package app.search2;

import kotlinx.coroutines.BuildersKt;
import app.dashboard.transaction.TransactionListAdapter;
import app.transaction.list.AdapterNotifier;
import app.transaction.list.RunnableCoroutine;

public final class ActivityAction implements Runnable {
    public final int action;
    public final TpmwTransactionSearchActivity activity;

    public ActivityAction(TpmwTransactionSearchActivity tpmwTransactionSearchActivity, int i) {
        this.action = i;
        this.activity = tpmwTransactionSearchActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                TransactionListAdapter transactionListAdapter = this.activity.adapter;
                AdapterNotifier adapterNotifier = new AdapterNotifier(transactionListAdapter, 1);
                RunnableCoroutine command = new RunnableCoroutine(adapterNotifier, null);
                // With an empty context and default start, the coroutine runs in the scope's own
                // context and is scheduled right away.
                BuildersKt.launch(transactionListAdapter.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, command);
                return;
            // Cases 1 to 3 and default do the same work, so any code other than 0 behaves alike.
            case 1:
                this.activity.adapter.observeTransactions();
                return;
            case 2:
                this.activity.adapter.observeTransactions();
                return;
            case 3:
                this.activity.adapter.observeTransactions();
                return;
            default:
                this.activity.adapter.observeTransactions();
                return;
        }
    }
}
