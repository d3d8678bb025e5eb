/*
 * Deletes identity rows through Room. For each entity passed to a delete, Room calls bind, which
 * fills the single placeholder of createQuery's statement with the entity's id. The statement
 * deletes the rows whose key column equals that id.
 */
package app.identity3;

import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase_Impl;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an identity entity for the delete of the row whose key equals its identityId.
 */
public final class IdentityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final TpmwIdentityAdapter converters;

    public IdentityDeleteAdapter(TpmwIdentityAdapter converters, TpmwIdentityDatabase_Impl database) {
        super(database);
        this.converters = converters;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Room's indices start at 1, so index 1 is the query's first and only placeholder.
        statement.bindString(1, ((TpmwIdentityEntity) entity).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `laxga` WHERE `keroa` = ?";
    }
}
