/*
 * Replaces every stored row of one owner with a new list: kind 0 targets settings rows, and any
 * other kind targets transaction rows.
 */
package app.settings3;

import app.persistence.TransactionEntity;
import io.requery.query.Scalar;
import io.requery.sql.EntityDataStore;

import java.util.ArrayList;

import ui.StoreOperation;

public final class SettingsReplacer implements StoreOperation {
    public final ArrayList items;
    public final String name;
    public final int kind;

    public SettingsReplacer(String name, ArrayList arrayListOfSettings, int kind) {
        this.kind = kind;
        this.name = name;
        this.items = arrayListOfSettings;
    }

    // Replaces all stored rows of the owner with the given items.
    @Override
    public final void apply(EntityDataStore dataStore) {
        // value() runs the delete before the insert, so the owner's old rows are removed before
        // the new items are added; items must be entities of the matching class.
        switch (kind) {
            case 0:
                ((Scalar) dataStore.delete(SettingEntity.class)
                        .where(SettingEntity.ownerAttribute.eq(name))
                        .get())
                        .value();
                dataStore.insert(items);
                break;
            default:
                ((Scalar) dataStore.delete(TransactionEntity.class)
                        .where(TransactionEntity.OWNER.eq(name))
                        .get())
                        .value();
                dataStore.insert(items);
                break;
        }

    }
}
