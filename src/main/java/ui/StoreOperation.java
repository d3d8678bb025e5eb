package ui;

import io.requery.sql.EntityDataStore;

/**
 * A write that a CardStore runs on its data store in one transaction.
 */
public interface StoreOperation {
    void apply(EntityDataStore dataStore);
}
