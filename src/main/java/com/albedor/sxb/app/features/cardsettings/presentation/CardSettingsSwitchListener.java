/*
 * Turns a toggle on a currency switch into a call to currencyEnableAction for kind 0, or
 * currencyDisableAction for any other kind, with the switch's id. The new checked value is not
 * read, so the direction is fixed at construction.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.widget.CompoundButton;

import app.account.CurrencyRemoteUpdate;

public final class CardSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

  public final int kind;
  public final CardSettingsCellFactory factory;
  public final CurrencyRemoteUpdate accountSwitch;

  public CardSettingsSwitchListener(
      CardSettingsCellFactory factoryArg,
      CurrencyRemoteUpdate accountSwitchArg,
      int kindArg
  ) {

    kind = kindArg;
    factory = factoryArg;
    accountSwitch = accountSwitchArg;

  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    switch (kind) {
      case 0:
        factory.currencyEnableAction.invoke(accountSwitch.id);
        return;
      default:
        factory.currencyDisableAction.invoke(accountSwitch.id);
    }
  }

}
