/*
 * Event holding a card and a kind code, handed to one listener at a time through dispatch.
 */
package app.peldario.settings;

import app.event.EventAction;

public final class CardEventAction implements EventAction {

    public final int kind;
    public final Card2 card;

    public CardEventAction(Card2 card, int kind) {

        this.kind = kind;
        this.card = card;
    }

    @Override
    public void dispatch(Object observer) {
        // Kind 0 calls onCardAdded; any other value, including the 1 that CardEventBus sends,
        // calls onCardRemoved. An observer that is not a CardEventListener makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0:
                ((CardEvents.CardEventListener) observer).onCardAdded(card);
                break;
            default:
                ((CardEvents.CardEventListener) observer).onCardRemoved(card);
                break;
        }
    }
}
