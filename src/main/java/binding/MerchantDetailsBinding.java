/*
 * Binds the merchant details layout. inflate creates it without a parent and hands it to bind,
 * which finds the toolbar and the merchantContainer include, throws if either is missing, and
 * wraps the include with HeaderBinding.bind. The constructor then copies the header's four views
 * into top-level fields, so callers need not go through merchantContainer.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.albedor.sxb.app.R;

import app.ui.binding.HeaderBinding;

/**
 * View binding of tpmw_activity_merchant_details (MerchantDetailsBaseActivity): the toolbar and the
 * merchantContainer include (layout_merchant_header) with the header views inside it.
 */
public final class MerchantDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final HeaderBinding merchantContainer;
    /**
     * These four hold the same references as the matching fields of merchantContainer, read once
     * when the binding is built.
     */
    public final ImageView logo;
    public final TextView activityName;
    public final TextView activityDescription;
    public final LinearLayout headerViewContent;

    private MerchantDetailsBinding(LinearLayout root, Toolbar toolbar, HeaderBinding merchantContainer) {
        this.root = root;
        this.toolbar = toolbar;
        this.merchantContainer = merchantContainer;
        this.logo = merchantContainer.logo;
        this.activityName = merchantContainer.activityName;
        this.activityDescription = merchantContainer.activityDescription;
        this.headerViewContent = merchantContainer.headerViewContent;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MerchantDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves the root unattached, so the caller must place
        // getRoot() on screen itself.
        return bind(inflater.inflate(R.layout.tpmw_activity_merchant_details, null, false));
    }

    public static MerchantDetailsBinding bind(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        View merchantContainer = rootView.findViewById(R.id.merchantContainer);
        if (toolbar == null || merchantContainer == null) {
            // The toolbar is checked first, so when both views are missing the message names only
            // the toolbar's id.
            int id = toolbar == null ? R.id.toolbar : R.id.merchantContainer;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
        // have succeeded.
        return new MerchantDetailsBinding((LinearLayout) rootView, toolbar, HeaderBinding.bind(merchantContainer));
    }
}
