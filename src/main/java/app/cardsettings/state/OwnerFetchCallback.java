package app.cardsettings.state;

import app.di.definitions.ModuleLambda;
import kotlin.jvm.internal.Intrinsics;
import app.flow3.SyncStatus;
import tpmwsettings.Card;
import app.peldario.settings.CardEvents;

/**
 * Mirror of OwnerUpdateCallback. It reacts only when targetOwner is removed and ignores additions.
 */
public final class OwnerFetchCallback implements CardEvents.CardEventListener {
  public final CardSettingsRepositoryImpl store;
  public final Card targetOwner;
  public final ModuleLambda callback;

  public OwnerFetchCallback(CardSettingsRepositoryImpl store, Card targetOwner,
      ModuleLambda callback) {
    Intrinsics.checkNotNullParameter(targetOwner, "targetOwner");
    this.store = store;
    this.targetOwner = targetOwner;
    this.callback = callback;
  }

  @Override
  public final void onCardAdded(Card card) {
  }

  @Override
  public final void onCardRemoved(Card card) {
    if (Intrinsics.areEqual(targetOwner, card)) {
      // The status is passed to the callback without a null check.
      SyncStatus status = store.localStore.getSyncStatus(card);
      callback.invoke(status);
    }
  }
}
