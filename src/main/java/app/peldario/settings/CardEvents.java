/*
 * Event source whose listeners hear when a card is added or removed.
 */
package app.peldario.settings;

import app.event.EventSource;

public interface CardEvents extends EventSource<CardEvents.CardEventListener> {


    public interface CardEventListener {

        public void onCardAdded(Card2 card);

        public void onCardRemoved(Card2 card);

    }


}
