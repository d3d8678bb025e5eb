/*
 * Listens for card events and acts only when the watched card is added: it reads that card's
 * current value from the repository's local store and hands it to the callback. Removals are
 * ignored.
 */
package app.cardsettings.state;

import app.mellenix.enrollment2.SwitchLambda;
import kotlin.jvm.internal.Intrinsics;
import app.peldario.settings.Card2;
import app.peldario.settings.CardEvents;

public final class OwnerUpdateCallback implements CardEvents.CardEventListener {
  public final CardSettingsRepositoryImpl store;
  public final Card2 targetOwner;
  public final SwitchLambda callback;

  public OwnerUpdateCallback(CardSettingsRepositoryImpl store, Card2 targetOwner,
      SwitchLambda callback) {
    Intrinsics.checkNotNullParameter(targetOwner, "targetOwner");
    this.store = store;
    this.targetOwner = targetOwner;
    this.callback = callback;
  }

  @Override
  public final void onCardAdded(Card2 card) {
    if (Intrinsics.areEqual(targetOwner, card)) {
      Object initialValue = store.localStore.get(card);
      // A null from the local store throws NullPointerException here instead of reaching the
      // callback.
      Intrinsics.checkNotNullExpressionValue(initialValue, "get(...)");
      callback.invoke(initialValue);
    }
  }

  @Override
  public final void onCardRemoved(Card2 card) {
  }
}
