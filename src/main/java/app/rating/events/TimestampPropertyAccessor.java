/*
 * Requery LongProperty that reads and writes TransactionEntity.timestamp in both boxed and
 * primitive form. TransactionEntity registers it as the property behind its timestamp attribute.
 */
package app.rating.events;

import io.requery.proxy.LongProperty;

public final class TimestampPropertyAccessor implements LongProperty {
    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((TransactionEntity) obj).timestamp);
    }

    @Override
    public final long getLong(Object obj) {
        TransactionEntity transactionEntity = (TransactionEntity) obj;
        return transactionEntity.timestamp;
    }

    /**
     * value must be a non-null Long: a null unboxes to NullPointerException, and any other type
     * throws ClassCastException.
     */
    @Override
    public final void set(Object obj, Object value) {
        ((TransactionEntity) obj).timestamp = ((Long) value).longValue();
    }

    @Override
    public final void setLong(Object obj, long timestamp) {
        ((TransactionEntity) obj).timestamp = timestamp;
    }
}
