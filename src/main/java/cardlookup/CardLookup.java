package cardlookup;

import app.cardstate.CardViewState;
import app.cardstate.Synced;

import session.SessionRequest;

/** Finds a card of the synced card list by its id. */
public final class CardLookup {
    private CardLookup() {
    }

    /** The entry whose card has the given id, or null when the list holds none. */
    public static CardViewState findCard(Synced synced, String cardId) {
        for (Object item : synced.cards) {
            CardViewState entry = (CardViewState) item;
            SessionRequest card = entry.tpmwCard;
            if (card != null && card.id != null && card.id.equals(cardId)) {
                return entry;
            }
        }
        return null;
    }
}
