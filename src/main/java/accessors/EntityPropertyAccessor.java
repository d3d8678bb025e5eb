package accessors;

import app.rating.events.TransactionEntity;

import io.requery.proxy.Property;

/** The id of an in-app rating event row (TransactionEntity), for requery (kind 29). */
public final class EntityPropertyAccessor implements Property {
    private final int kind;

    public EntityPropertyAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get(Object obj) {
        return ((TransactionEntity) obj).id;
    }

    @Override
    public void set(Object obj, Object value) {
        ((TransactionEntity) obj).id = (String) value;
    }
}
