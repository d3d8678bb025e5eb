/*
 * Transaction list adapter whose footer is the end-of-list row: createFooterViewHolder inflates
 * item_end_of_list for the parent and wraps its root, which must be a TextView, in an
 * EndOfListViewHolder.
 */
package app.dashboard.transaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import app.common.LoadMoreViewHolder;

public final class EndOfListItem extends TransactionListAdapter {
    public EndOfListItem(TpmwTransactionOwner loadListener) {
        super(loadListener);
    }

    @Override
    public final LoadMoreViewHolder createFooterViewHolder(ViewGroup parent) {
        // The parent supplies layout params only; attachToRoot is false because the list attaches
        // the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_end_of_list, parent, false);
        if (inflate != null) {
            // The cast throws ClassCastException if the layout's root is not a TextView.
            return new EndOfListViewHolder((TextView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
