package app.persistence;

import app.threeds.card2.ThreeDsCardEntity;
import io.requery.query.Condition;
import io.requery.query.Scalar;
import io.requery.sql.EntityDataStore;

import ui.StoreOperation;

/**
 * A write that the 3DS card state repository hands to its CardStore (kind 5): the stored row of
 * the card id is replaced by the given entity.
 */
public final class StoreMiddleware implements StoreOperation {
    public final int kind;
    public final String cardId;
    public final Object entity;

    public StoreMiddleware(int kind, String cardId, Object entity) {
        this.kind = kind;
        this.cardId = cardId;
        this.entity = entity;
    }

    @Override
    public final void apply(EntityDataStore dataStore) {
        ((Scalar) dataStore.delete(ThreeDsCardEntity.class)
                .where((Condition) ThreeDsCardEntity.CARD_ID.eq(cardId))
                .get())
                .value();
        dataStore.insert(entity);
    }
}
