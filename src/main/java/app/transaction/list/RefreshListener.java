/*
 * Turns a swipe-to-refresh gesture and a load-more request into actions sent to the fragment's
 * TransactionViewModel: a refresh sends Refreshing and load more sends Idle.
 */
package app.transaction.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.transaction.sync.Idle;
import app.transaction.sync.Refreshing;
import app.transaction.sync.TransactionViewModel;
import kotlin.Lazy;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    public final TransactionListFragment fragment;

    public RefreshListener(TransactionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The fragment's field holds a Kotlin Lazy, and getValue creates the view model on first
        // access if nothing has read it yet.
        Lazy viewModel = (Lazy) this.fragment.viewModel;
        ((TransactionViewModel) viewModel.getValue()).dispatch(Idle.INSTANCE);
    }

    @Override
    public void onRefresh() {
        Lazy viewModel = (Lazy) this.fragment.viewModel;
        ((TransactionViewModel) viewModel.getValue()).dispatch(Refreshing.INSTANCE);
    }
}
