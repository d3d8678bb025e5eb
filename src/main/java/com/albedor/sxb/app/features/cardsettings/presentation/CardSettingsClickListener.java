/*
 * Forwards a click on a card row to one of the factory's actions, chosen by kind. Kinds 0 to 3
 * pass the captured SessionRequest's name, and kind 4 passes the whole request. The clicked view
 * is not read, so the outcome depends only on the values fixed at construction.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.view.View;

import session.SessionRequest;

public final class CardSettingsClickListener implements View.OnClickListener {

  /**
   * Kinds 0 to 3 select firstAction to fourthAction, 4 selects itemAction, and every other value
   * selects defaultAction.
   */
  public final int kind;
  public final CardSettingsCellFactory factory;
  public final SessionRequest card;

  public CardSettingsClickListener(
      CardSettingsCellFactory factory,
      SessionRequest card,
      int kind) {
    this.kind = kind;
    this.factory = factory;
    this.card = card;
  }

  @Override
  public final void onClick(
      View view) {
    CardSettingsCellFactory inlineServiceId;
    SessionRequest inlineServiceAction;
    switch (this.kind) {
      case 0: {
        inlineServiceId = this.factory;
        inlineServiceAction = this.card;
        inlineServiceId.firstAction.invoke(inlineServiceAction.name);
        return;
      }
      case 1: {
        inlineServiceId = this.factory;
        inlineServiceAction = this.card;
        inlineServiceId.secondAction.invoke(inlineServiceAction.name);
        return;
      }
      case 2: {
        inlineServiceId = this.factory;
        inlineServiceAction = this.card;
        inlineServiceId.thirdAction.invoke(inlineServiceAction.name);
        return;
      }
      case 3: {
        inlineServiceId = this.factory;
        inlineServiceAction = this.card;
        inlineServiceId.fourthAction.invoke(inlineServiceAction.name);
        return;
      }
      case 4: {
        inlineServiceId = this.factory;
        inlineServiceAction = this.card;
        // Unlike the other branches, this one passes the SessionRequest itself, so itemAction
        // receives a different argument than the name-based actions.
        inlineServiceId.itemAction.invoke(inlineServiceAction);
        return;
      }
      // Any kind outside 0 to 4, negative values included, falls back to defaultAction with the
      // card name.
      default: {
        inlineServiceId = this.factory;
        inlineServiceAction = this.card;
        inlineServiceId.defaultAction.invoke(inlineServiceAction.name);
        return;
      }
    }
  }
}
