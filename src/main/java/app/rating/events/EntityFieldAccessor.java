package app.rating.events;

import additionalinfo.AdditionalInfo;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;

/**
 * Reads and writes one field of an in-app rating event row (TransactionEntity) for requery, by
 * kind: 0 the eventId state, 1 the timestamp state, 2 the additional info, 3 the id state.
 */
public final class EntityFieldAccessor implements Property {
    private final int kind;

    public EntityFieldAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get(Object obj) {
        TransactionEntity entity = (TransactionEntity) obj;
        switch (kind) {
            case 0:
                return entity.eventIdState;
            case 1:
                return entity.timestampState;
            case 2:
                return entity.additionalInfo;
            default:
                return entity.idState;
        }
    }

    @Override
    public void set(Object obj, Object value) {
        TransactionEntity entity = (TransactionEntity) obj;
        switch (kind) {
            case 0:
                entity.eventIdState = (PropertyState) value;
                return;
            case 1:
                entity.timestampState = (PropertyState) value;
                return;
            case 2:
                entity.additionalInfo = (AdditionalInfo) value;
                return;
            default:
                entity.idState = (PropertyState) value;
        }
    }
}
