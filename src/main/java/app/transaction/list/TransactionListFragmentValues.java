/*
 * Supplies lazily computed values for a TransactionListFragment, with the mode choosing which one.
 * Mode 0 inflates the list layout and binds its empty-state container and recycler. Mode 1 reads
 * the required owner from the fragment's arguments. Mode 2 builds UI state and mode 3 returns the
 * owner held by the fragment's lazy. Any other mode creates TransactionListResources for the
 * fragment's context. Each invoke computes a new value.
 */
package app.transaction.list;

import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.transaction.app.R;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.ListLayoutBinding;
import app.util3.AppUtils;
import kotlin.jvm.functions.Function0;

public final class TransactionListFragmentValues implements Function0 {
    public final int mode;
    public final TransactionListFragment fragment;

    public TransactionListFragmentValues(TransactionListFragment transactionListFragment, int mode) {
        this.mode = mode;
        this.fragment = transactionListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Inflated with no parent, so the caller decides where the root is attached.
                View root_view = this.fragment.getLayoutInflater().inflate(R.layout.tpmw_fragment_transactions, null, false);
                // root_id follows the lookup in progress, so the exception below names the first
                // missing view.
                int root_id = R.id.emptyStateContainer;
                FrameLayout empty_state_container = (FrameLayout) ViewBindings.findChildViewById(root_view, root_id);
                if (empty_state_container != null) {
                    root_id = R.id.tpmwTransactionsList;
                    RecyclerView tpmw_transactions_list = (RecyclerView) ViewBindings.findChildViewById(root_view, root_id);
                    if (tpmw_transactions_list != null) {
                        // Assumes the layout's root is a RelativeLayout.
                        return new ListLayoutBinding((RelativeLayout) root_view, empty_state_container, tpmw_transactions_list);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root_view.getResources().getResourceName(root_id)));
            }
            case 1: {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a bundle without the owner throws NullPointerException with this
                // message.
                Object parcelable = Preconditions.checkNotNull((Parcelable) AppUtils.getParcelableCompat(this.fragment.requireArguments(), "transactionOwner", TpmwTransactionOwner.class), "The transaction owner is required.", new Object[0]);
                return (TpmwTransactionOwner) parcelable;
            }
            case 2:
                return this.fragment.createUiState();
            case 3:
                // Reads through the fragment's transactionOwner lazy, so repeated calls see the
                // value the lazy holds.
                return (TpmwTransactionOwner) this.fragment.transactionOwner.getValue();
            default:
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this mode only works after attach.
                TransactionListResources transactionListResources = new TransactionListResources(this.fragment.requireContext());
                return transactionListResources;
        }
    }
}
