/*
 * Forwards a row click to the factory's blockAction with the captured BlockAction; the clicked
 * view is not read.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.view.View;

import app.blocking.model.BlockAction;

public final class CardSettingsRowClickListener implements View.OnClickListener {

  public final int kind;
  public final CardSettingsCellFactory factory;
  public final BlockAction blockAction;

  public CardSettingsRowClickListener(
      CardSettingsCellFactory factoryArg,
      BlockAction blockAction,
      int kindArg
  ) {

    kind = kindArg;
    factory = factoryArg;
    this.blockAction = blockAction;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 and every other kind make the same call, so kind does not change the outcome in this
    // listener.
    switch (kind) {
      case 0:
        factory.blockAction.invoke(blockAction);
        return;
      default:
        factory.blockAction.invoke(blockAction);
    }
  }

}
