/*
 * Binds a transaction list section header, its title and amount. inflate creates the row and
 * optionally adds it to the parent; bind wraps an existing view. Both end in the private
 * constructor.
 */
package app.ui.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.albedor.tpmw.core.app.presentation.currency.view.CurrencyAmountView;
import com.albedor.tpmw.transaction.app.R;

/** View binding of layout_transaction_section_item: a transaction list section's title and sum. */
public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final CurrencyAmountView amount;

    /**
     * Private, so every instance comes from inflate or bind.
     */
    private HeaderBinding(ConstraintLayout rootView, TextView title, CurrencyAmountView amount) {
        this.rootView = rootView;
        this.title = title;
        this.amount = amount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets it supply layout params while leaving the view detached. It is
        // added just below when asked, and parent must not be null in that case.
        View root = inflater.inflate(R.layout.layout_transaction_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout. A missing title or amount id leaves that field null.
     */
    public static HeaderBinding bind(View rootView) {
        return new HeaderBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.amount));
    }
}
