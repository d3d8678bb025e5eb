package cardsettingsmodel;

import app.account.CurrencySettingState;

/**
 * State of a currency-amount remote setting that the card's settings lack, or that has no
 * currency or range: the setting can't be shown.
 */
public final class NoCurrencySetting implements CurrencySettingState {
    public static final NoCurrencySetting INSTANCE = new NoCurrencySetting();

    private NoCurrencySetting() {
    }

    @Override
    public String toString() {
        return "NoCurrencySetting";
    }
}
