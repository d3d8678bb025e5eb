package app.threeds.card2;

import app.cache3.CacheListener;
import app.cards.DispatchAdapter;
import app.observer.AbstractObservable;
import app.threeds2.ThreeDsCardStateObservable;

/**
 * Notifies the observers with the card id when a 3DS card is added or removed.
 */
public final class CardStatePresenter extends AbstractObservable
  implements ThreeDsCardStateObservable, CacheListener {

  @Override
  public final void onAdded(Object cardId) {
    String cardState = (String) cardId;
    // Additions are sent with code 2 and removals with code 3. Observers tell the two events apart
    // only by that number.
    this.notifyObservers(new DispatchAdapter(cardState, 2));
  }

  @Override
  public final void onRemoved(Object cardId) {
    String cardState = (String) cardId;
    this.notifyObservers(new DispatchAdapter(cardState, 3));
  }

  public CardStatePresenter(int i) {
    super(i);
  }
}
