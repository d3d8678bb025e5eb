package app.sync;

import io.requery.query.Scalar;
import io.requery.sql.EntityDataStore;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ui.CardStore;

/**
 * R8-merged write of the card sync (app.security.push.ProcessingHandler.sync), run by
 * CardStore.write in one transaction: kind 6 replaces every stored card of the store's type with
 * the fetched ones, so a card the server no longer lists is gone.
 */
public final class CardStoreWrite implements Function1<EntityDataStore, Object> {
    public final int kind;
    public final CardStore cardStore;
    public final List entities;

    public CardStoreWrite(int kind, CardStore cardStore, List entities) {
        this.kind = kind;
        this.cardStore = cardStore;
        this.entities = entities;
    }

    @Override
    public Object invoke(EntityDataStore dataStore) {
        // The old rows are deleted before the new ones are inserted, so the delete can't remove them.
        ((Scalar) dataStore.delete(cardStore.entityClass).get()).value();
        return dataStore.insert(entities);
    }
}
