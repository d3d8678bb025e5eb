/*
 * Holds the views of one transaction row, each found by id once, so a list adapter can fill a
 * reused row without looking its views up again; inflate builds a new row, bind wraps an existing
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.albedor.tpmw.transaction.app.R;
import com.albedor.tpmw.transaction.app.presentation.merchant.view.MerchantImageView;

/** View binding of layout_tpmw_transaction_item: one transaction row of the transaction list. */
public final class CellViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View timelineTop;
    public final MerchantImageView icon;
    public final View timelineBottom;
    public final TextView title;
    public final TextView formattedDate;
    public final TextView amount;
    public final TextView foreignAmount;
    public final TextView stateText;

    /**
     * Private: instances come only from bind, which inflate also ends in.
     */
    private CellViews(ConstraintLayout rootView, View timelineTop, MerchantImageView icon, View timelineBottom, TextView title,
                      TextView formattedDate, TextView amount, TextView foreignAmount, TextView stateText) {
        this.rootView = rootView;
        this.timelineTop = timelineTop;
        this.icon = icon;
        this.timelineBottom = timelineBottom;
        this.title = title;
        this.formattedDate = formattedDate;
        this.amount = amount;
        this.foreignAmount = foreignAmount;
        this.stateText = stateText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CellViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view itself, so the row root, not the parent, is
        // what bind receives; parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.layout_tpmw_transaction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellViews bind(View rootView) {
        // The root must be a ConstraintLayout or the cast throws ClassCastException; an id missing
        // from the layout gives a null field instead of an error.
        return new CellViews((ConstraintLayout) rootView, rootView.findViewById(R.id.timelineTop),
                rootView.findViewById(R.id.icon), rootView.findViewById(R.id.timelineBottom),
                rootView.findViewById(R.id.title), rootView.findViewById(R.id.formattedDate),
                rootView.findViewById(R.id.amount), rootView.findViewById(R.id.foreignAmount),
                rootView.findViewById(R.id.stateText));
    }
}
