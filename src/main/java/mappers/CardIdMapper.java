package mappers;

import cardmodels.CardModel;

import java.util.function.Function;

/** Maps a card switcher item to its id (kind 1, as the card list compares its reloaded items). */
public final class CardIdMapper implements Function<Object, Object> {
    public final int kind;

    public CardIdMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return CardModel.id(item);
    }
}
