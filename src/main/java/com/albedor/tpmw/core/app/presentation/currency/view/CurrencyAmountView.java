/*
 * Shows a currency symbol through a StateHolder that holds the app-wide currency formatter and a
 * text updater bound to this view. setCurrencyCode formats the symbol for the code and passes it
 * to whatever view the holder keeps in its state. A null code clears the text directly instead.
 */
package com.albedor.tpmw.core.app.presentation.currency.view;

import app.core3.AppHelpers;
import app.base.Listeners;
import app.currency.view.CurrencyAmountTextUpdater;
import app.currency2.CurrencyFormatter;
import app.state3.StateHolder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.albedor.tpmw.core.common.CurrencyCode;

/**
 * A text view that shows a currency, formatted by the currency formatter of the app instance
 * (see {@link AppHelpers#getAppInstance()}).
 */
public class CurrencyAmountView extends AppCompatTextView {
  public final StateHolder presenter;

  public CurrencyAmountView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    final var viewBinder = new CurrencyAmountTextUpdater(this);
    final CurrencyFormatter currencyFormatter =
        AppHelpers.getAppInstance().component.currencyFormatter();
    final var holder = new StateHolder();
    holder.currencyFormatter = currencyFormatter;
    this.presenter = holder;
    // Binds the updater to the holder. setCurrencyCode throws IllegalStateException whenever the
    // holder's created flag is false.
    presenter.create(viewBinder);
  }

  public void setCurrencyCode(CurrencyCode code) {
    if (code != null) {
      final var formatted = presenter.currencyFormatter.formatCurrencySymbol(code);
      if (!presenter.created) {
        throw new IllegalStateException("Presenter hasn't been created yet.");
      }
      final Object currentView = presenter.state.data;
      // If state.data is null, the formatted symbol is dropped without an error.
      if (currentView != null) {
        ((Listeners.MessageListener) currentView).onMessage(formatted);
      }
    } else {
      setText("");
    }
  }
}
