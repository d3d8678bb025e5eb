package app.account;

/**
 * State of a currency-amount remote setting: one of DisabledCurrencySetting,
 * DisablingAmountSetting, EnabledAmountSetting, EnablingCurrencySetting.
 */
public interface CurrencySettingState {
}
