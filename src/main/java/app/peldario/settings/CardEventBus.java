/*
 * Turns cache add and remove callbacks for a card into CardEventAction events, kind 0 and 1,
 * broadcast to the registered card listeners.
 */
package app.peldario.settings;

import app.cache3.CacheListener;
import app.observer.AbstractObservable;

public final class CardEventBus extends AbstractObservable<CardEvents.CardEventListener> implements CardEvents, CacheListener<Card2> {

    @Override
    public void onAdded(Card2 t) {
        notifyObservers(new CardEventAction(t, 0));
    }

    @Override
    public void onRemoved(Card2 t) {
        notifyObservers(new CardEventAction(t, 1));
    }

    public CardEventBus(int type) {
        // The type argument goes to AbstractObservable unchanged.
        super(type);
    }
}
