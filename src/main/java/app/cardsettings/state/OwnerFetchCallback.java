/*
 * Listens for card events and acts only when the card it was created for is removed: it reads that
 * card's sync status from the repository's local store and passes it to the callback. Additions,
 * and events for other cards, are ignored.
 */
package app.cardsettings.state;

import app.di.definitions.ModuleLambda;
import kotlin.jvm.internal.Intrinsics;
import app.flow3.SyncStatus;
import app.peldario.settings.Card2;
import app.peldario.settings.CardEvents;

public final class OwnerFetchCallback implements CardEvents.CardEventListener {
  public final CardSettingsRepositoryImpl store;
  public final Card2 targetOwner;
  public final ModuleLambda callback;

  public OwnerFetchCallback(CardSettingsRepositoryImpl store, Card2 targetOwner,
      ModuleLambda callback) {
    Intrinsics.checkNotNullParameter(targetOwner, "targetOwner");
    this.store = store;
    this.targetOwner = targetOwner;
    this.callback = callback;
  }

  @Override
  public final void onCardAdded(Card2 card) {
  }

  @Override
  public final void onCardRemoved(Card2 card) {
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so matching
    // depends on Card2's equality.
    if (Intrinsics.areEqual(targetOwner, card)) {
      SyncStatus status = store.localStore.getSyncStatus(card);
      callback.invoke(status);
    }
  }
}
