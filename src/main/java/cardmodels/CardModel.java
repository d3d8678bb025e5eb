package cardmodels;

import app.cardstate.CardViewState;
import app.solrarel.adapter.MultipleCardsState;
import app.solrarel.adapter.OneCardState;
import cardgroup.LinkedCardGroup;
import cardlist.CardListItem;
import cardstate.CardWithState;

import java.util.ArrayList;

/**
 * The items of the card switcher (CardAdapter) made from the card list's entries, and their ids.
 */
public final class CardModel {
    private CardModel() {
    }

    /** A linked group shows as one item of several cards, any other entry as its main card. */
    public static Object of(CardListItem item) {
        if (item.group instanceof LinkedCardGroup) {
            ArrayList<CardViewState> cards = new ArrayList<>();
            for (CardWithState card : ((LinkedCardGroup) item.group).getCards()) {
                cards.add(new CardViewState(card.getCard(), null));
            }
            return new MultipleCardsState(cards);
        }
        return new OneCardState(new CardViewState(item.card, null));
    }

    /** An item's id: its card's, or a group's first card's (as the switcher's diff compares them). */
    public static String id(Object item) {
        if (item instanceof MultipleCardsState) {
            return ((MultipleCardsState) item).cards.get(0).tpmwCard.id;
        }
        return ((OneCardState) item).card.tpmwCard.id;
    }
}
