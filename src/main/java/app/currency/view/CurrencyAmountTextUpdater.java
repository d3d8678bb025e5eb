/*
 * Sets each received message string as the text of the currency amount view, so the view shows
 * whatever amount text the listener channel delivers.
 */
package app.currency.view;

import app.base.Listeners;

import com.albedor.tpmw.core.app.presentation.currency.view.CurrencyAmountView;

public final class CurrencyAmountTextUpdater implements Listeners.MessageListener {

    public final CurrencyAmountView amountView;

    public CurrencyAmountTextUpdater(CurrencyAmountView amountView) {
        this.amountView = amountView;
    }

    @Override
    public final void onMessage(String amountText) {
        amountView.setText(amountText);
    }
}
