/*
 * Inflates the old card settings layout and binds its root and seven child views, each of which
 * must be present. inflate builds the tree without attaching it, adds it to the parent itself when
 * asked, then resolves every view through require before the constructor stores them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.ui.components.cell.TpmwCell;

/**
 * View binding of activity_old_card_settings (SxbOldCardSettingsActivity).
 */
public final class OldCardSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TpmwCell blockUnblockOldCard;
    public final TpmwCell helpAndSupportOldCard;
    public final TextView moreCardOptionsExpiryDate;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final TpmwCell viewOldCardDetails;

    public OldCardSettingsBinding(LinearLayout root, TpmwCell blockUnblockOldCard, TpmwCell helpAndSupportOldCard,
            TextView moreCardOptionsExpiryDate, NestedScrollView scrollView, SwipeRefreshLayout swipeRefresh,
            Toolbar toolbar, TpmwCell viewOldCardDetails) {
        this.root = root;
        this.blockUnblockOldCard = blockUnblockOldCard;
        this.helpAndSupportOldCard = helpAndSupportOldCard;
        this.moreCardOptionsExpiryDate = moreCardOptionsExpiryDate;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.viewOldCardDetails = viewOldCardDetails;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Finds a child of root by id and returns it as the type the caller's parameter expects. An
     * absent id throws NullPointerException with the id's resource name. A view of another type
     * fails with ClassCastException where it is passed on.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Inflating with attachToParent false and then calling addView gives the same tree as
     * attaching directly. parent may be null only when attachToParent is false. The first missing
     * view in argument order is the one reported.
     */
    public static OldCardSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_old_card_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OldCardSettingsBinding((LinearLayout) root, require(root, R.id.blockUnblockOldCard),
                require(root, R.id.helpAndSupportOldCard), require(root, R.id.moreCardOptionsExpiryDate),
                require(root, R.id.nestedScrollView), require(root, R.id.swipeRefresh), require(root, R.id.toolbar),
                require(root, R.id.viewOldCardDetails));
    }
}
