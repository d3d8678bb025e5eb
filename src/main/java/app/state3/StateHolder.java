/*
 * Presenter subclass whose only added state is a public, settable CurrencyFormatter.
 */
package app.state3;

import app.base.BasePresenter;
import app.currency2.CurrencyFormatter;

public final class StateHolder extends BasePresenter {
    public CurrencyFormatter currencyFormatter;
}
