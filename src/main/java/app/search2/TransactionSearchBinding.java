package app.search2;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of tpmw_layout_transaction_search, under the names the search screen reads: name is
 * the root, listener the toolbar, logger the list, source the progress bar and store the
 * empty-state container, which the no-connectivity error handler (ConfigurableErrorHandler) fills
 * as contentContainer.
 */
public final class TransactionSearchBinding {
    public final Object name;
    public final Object listener;
    public final Object logger;
    public final Object source;
    public final Object store;
    public final Object contentContainer;

    public TransactionSearchBinding(CoordinatorLayout root, ConstraintLayout container, FrameLayout emptyStateContainer, ProgressBar loadingIndicator, Toolbar toolbar, RecyclerView list) {
        this.name = root;
        this.listener = toolbar;
        this.logger = list;
        this.source = loadingIndicator;
        this.store = emptyStateContainer;
        this.contentContainer = emptyStateContainer;
    }
}
