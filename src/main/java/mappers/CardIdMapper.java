package mappers;

import com.albedor.tpmw.card.TpmwCard;

import java.util.function.Function;

/** Maps a card to its id (kind 1, as the card list compares its reloaded cards). */
public final class CardIdMapper implements Function<Object, Object> {
    public final int kind;

    public CardIdMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object card) {
        return ((TpmwCard) card).id;
    }
}
