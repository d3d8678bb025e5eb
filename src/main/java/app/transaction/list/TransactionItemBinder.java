/*
 * Fills a header-style row from a section item: the title always, and the amount with its optional
 * color only when the item has an amount.
 */
package app.transaction.list;

import android.view.View;
import android.widget.TextView;

import com.albedor.tpmw.core.app.presentation.currency.view.CurrencyAmountView;

import app.currency.CurrencyAmountModel;
import app.ui.header.HeaderBinding;
import wallet.model.SectionItem;

public final class TransactionItemBinder {
    public static final void bindTransactionItem(HeaderBinding binding, SectionItem transactionItem) {
        TextView text_view = binding.title;
        text_view.setText(transactionItem.title);
        CurrencyAmountView currency_amount_view = binding.amount;
        CurrencyAmountModel amount = transactionItem.amount;
        // Without an amount the view is only hidden; its text and color stay as they were last
        // set.
        if (amount != null) {
            currency_amount_view.setText(amount.currencyAmount);
            Integer num = transactionItem.color;
            // A null color leaves the view with the color it already had.
            if (num != null) {
                currency_amount_view.setTextColor(num.intValue());
            }
            // Set every time, because a view hidden for an earlier item without an amount would
            // otherwise stay GONE.
            currency_amount_view.setVisibility(View.VISIBLE);
            return;
        }
        // GONE also frees the space the amount would take.
        currency_amount_view.setVisibility(View.GONE);
    }
}
