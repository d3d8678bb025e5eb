package app.ui;

import io.requery.sql.EntityDataStore;

/**
 * A write that replaces the stored entities of one type in a requery transaction (app.flow3.
 * TaskRunner with a card store and the new rows).
 */
public interface ResultCallback {
    void replaceEntities(EntityDataStore entityDataStore);
}
