/*
 * View binding for a list screen: a RelativeLayout root holding a RecyclerView and a FrameLayout
 * used as an overlay. The static inflate method inflates the layout resource and looks up both
 * child views by id. It fails fast if either view is missing and otherwise builds the binding. The
 * constructor also accepts views that were found elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    
    @NonNull public final RelativeLayout rootView;
    @NonNull public final FrameLayout overlay;
    @NonNull public final RecyclerView recyclerView;

    public ListLayoutBinding( 
                                  @NonNull
                                  RelativeLayout rootView,
                                           @NonNull FrameLayout overlay,
                                  @NonNull
                                  RecyclerView recyclerView
    ) {        this.rootView = rootView;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
    }
    

    /** The container of the empty state view (TransactionListFragment.onCreateView adds it). */
    public FrameLayout getEmptyView() {
        return overlay;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** Inflates the transaction list layout (no parent) and binds its views. */
    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root itself is returned, and
        // layout params from the root element's XML are not applied.
        View root = inflater.inflate(com.albedor.tpmw.transaction.app.R.layout.tpmw_fragment_transactions, null, false);
        FrameLayout overlay = root.findViewById(com.albedor.tpmw.transaction.app.R.id.emptyStateContainer);
        RecyclerView recyclerView = root.findViewById(com.albedor.tpmw.transaction.app.R.id.tpmwTransactionsList);
        // When both views are missing, the message names emptyStateContainer, because overlay is
        // tested first.
        if (overlay == null || recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(overlay == null ? com.albedor.tpmw.transaction.app.R.id.emptyStateContainer : com.albedor.tpmw.transaction.app.R.id.tpmwTransactionsList));
        }
        // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
        return new ListLayoutBinding((RelativeLayout) root, overlay, recyclerView);
    }
}
