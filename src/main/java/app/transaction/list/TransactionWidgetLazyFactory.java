/*
 * Lazily supplies values for a TransactionDetailFragment, with the mode choosing which one. Mode 0
 * inflates the transaction widget layout and checks every required view before it builds any
 * binding, so a half-built binding is never returned. The views come in two levels: top-level
 * views under the root, and a nested block that holds the list, the show-more button and the sync
 * state. Each level throws with the name of its own first missing view. Mode 1 builds UI state,
 * and any other mode returns the fragment itself.
 */
package app.transaction.list;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.core.app.presentation.emptystate.TpmwEmptyStateView;
import com.albedor.tpmw.core.app.presentation.syncstate.SyncStateView;
import com.albedor.tpmw.transaction.app.R;

import app.cache3.LoaderContext;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.EmptyStateLayoutBinding;
import kotlin.jvm.functions.Function0;

public final class TransactionWidgetLazyFactory implements Function0 {
    public final int mode;
    public final TransactionDetailFragment fragment;

    public TransactionWidgetLazyFactory(TransactionDetailFragment transactionDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = transactionDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Inflated with no parent, so the caller decides where the root is attached.
                View root_view = this.fragment.getLayoutInflater().inflate(R.layout.tpmw_fragment_transaction_widget, null, false);
                // root_id follows the top-level lookup, so the outer exception names the first
                // missing top-level view.
                int root_id = R.id.emptyState;
                TpmwEmptyStateView emptyState = (TpmwEmptyStateView) ViewBindings.findChildViewById(root_view, root_id);
                if (emptyState != null) {
                    root_id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root_view, root_id);
                    if (progressBar != null) {
                        root_id = R.id.title;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(root_view, root_id);
                        if (titleTextView != null) {
                            root_id = R.id.transactionsAvailableLayout;
                            // Kept as a plain View at first, because its children are looked up
                            // inside it below.
                            View transactionsAvailableLayout = ViewBindings.findChildViewById(root_view, root_id);
                            if (transactionsAvailableLayout != null) {
                                // The nested block has its own tracker, root_id2, so a missing
                                // inner view is reported against the block's resources.
                                int root_id2 = R.id.divider;
                                // The divider is only checked for presence; no binding keeps it.
                                if (ViewBindings.findChildViewById(transactionsAvailableLayout, root_id2) != null) {
                                    root_id2 = R.id.showMoreButton;
                                    Button showMoreButton = (Button) ViewBindings.findChildViewById(transactionsAvailableLayout, root_id2);
                                    if (showMoreButton != null) {
                                        root_id2 = R.id.syncStateView;
                                        SyncStateView syncStateViewArg = (SyncStateView) ViewBindings.findChildViewById(transactionsAvailableLayout, root_id2);
                                        if (syncStateViewArg != null) {
                                            root_id2 = R.id.transactionsList;
                                            RecyclerView transactionsList = (RecyclerView) ViewBindings.findChildViewById(transactionsAvailableLayout, root_id2);
                                            if (transactionsList != null) {
                                                // Groups the nested block's views: its root, which
                                                // must be a ConstraintLayout, then the show-more
                                                // button, the sync state view and the list.
                                                LoaderContext loaderContext = new LoaderContext((ConstraintLayout) transactionsAvailableLayout, showMoreButton, syncStateViewArg, transactionsList);
                                                // The outer binding holds the root, which must also
                                                // be a ConstraintLayout, the empty state, the
                                                // progress bar, the title and the nested group.
                                                return new EmptyStateLayoutBinding((ConstraintLayout) root_view, emptyState, progressBar, titleTextView, loaderContext);
                                            }
                                        }
                                    }
                                }
                                // Thrown when the divider, button, sync state view or list is
                                // missing inside the nested block.
                                throw new NullPointerException("Missing required view with ID: ".concat(transactionsAvailableLayout.getResources().getResourceName(root_id2)));
                            }
                        }
                    }
                }
                // Thrown for a missing top-level view, including a missing nested block, because
                // only the inner throw sits inside that branch.
                throw new NullPointerException("Missing required view with ID: ".concat(root_view.getResources().getResourceName(root_id)));
            }
            case 1:
                return this.fragment.createUiState();
            default:
                // Every mode other than 0 and 1 ends here.
                return this.fragment;
        }
    }
}
