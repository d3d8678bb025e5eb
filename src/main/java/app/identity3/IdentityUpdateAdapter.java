/*
 * Room update adapter for identity entities. bind fills the same seven column values as the insert
 * adapter, then adds the entity id as an eighth value. That eighth value is used by the WHERE
 * clause of the UPDATE statement in createQuery.
 */
package app.identity3;

import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase_Impl;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import additionalinfo.AdditionalInfoJson;

public final class IdentityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final TpmwIdentityAdapter converters;

    public IdentityUpdateAdapter(TpmwIdentityAdapter converters, TpmwIdentityDatabase_Impl database) {
        super(database);
        this.converters = converters;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TpmwIdentityEntity obj = (TpmwIdentityEntity) entity;
        statement.bindString(1, obj.getId());
        if (obj.getFirstName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, obj.getFirstName());
        }
        if (obj.getLastName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, obj.getLastName());
        }
        statement.bindString(4, obj.getIntegratorIdentityId());
        if (obj.getSearchableId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, obj.getSearchableId());
        }
        statement.bindString(6, obj.getState());
        converters.getConverter();
        statement.bindString(7, AdditionalInfoJson.toJson2(obj.getAdditionalInfo()));
        // The row is matched by the entity's own id, so the first SET column is rewritten with the
        // value it already holds.
        statement.bindString(8, obj.getId());
    }

    @Override
    public final String createQuery() {
        return "UPDATE `laxga` SET `keroa` = ?,`cbrow` = ?,`xvfba` = ?,`hsmnt` = ?,`qeuoh` = ?,`fmedn` = ?,`vbute` = ? WHERE `keroa` = ?";
    }
}
