/*
 * Room insertion adapter that writes identity entities into one table. createQuery supplies an
 * INSERT statement with seven placeholders, and bind fills those placeholders from an entity. The
 * mode given at construction only changes the conflict clause of the statement. The seven values
 * are bound identically for every mode.
 */
package app.identity3;

import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase_Impl;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import additionalinfo.AdditionalInfoJson;

public final class IdentityInsertionAdapter extends EntityInsertionAdapter {
    public final TpmwIdentityAdapter converters;
    /**
     * 0 gives INSERT OR IGNORE, 1 gives INSERT OR ABORT, and any other value gives a plain INSERT.
     */
    public final int mode;

    public IdentityInsertionAdapter(TpmwIdentityAdapter converters,
                                    TpmwIdentityDatabase_Impl database,
                                    int mode) {
        super(database);
        this.mode = mode;
        this.converters = converters;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (mode) {
            case 0: {
                TpmwIdentityEntity item = (TpmwIdentityEntity) entity;
                // id, integrator identity id and state are bound directly with bindString, with no
                // null check.
                statement.bindString(1, item.getId());
                // First name, last name and searchable id are optional and are stored as SQL NULL
                // when absent.
                if (item.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getFirstName());
                }
                if (item.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getLastName());
                }
                statement.bindString(4, item.getIntegratorIdentityId());
                if (item.getSearchableId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.getSearchableId());
                }
                statement.bindString(6, item.getState());
                converters.getConverter();
                // Additional info is stored as a JSON string in the seventh column.
                statement.bindString(7, AdditionalInfoJson.toJson2(item.getAdditionalInfo()));
                break;
            }
            case 1: {
                TpmwIdentityEntity item = (TpmwIdentityEntity) entity;
                statement.bindString(1, item.getId());
                if (item.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getFirstName());
                }
                if (item.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getLastName());
                }
                statement.bindString(4, item.getIntegratorIdentityId());
                if (item.getSearchableId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.getSearchableId());
                }
                statement.bindString(6, item.getState());
                converters.getConverter();
                statement.bindString(7, AdditionalInfoJson.toJson2(item.getAdditionalInfo()));
                break;
            }
            default: {
                TpmwIdentityEntity item = (TpmwIdentityEntity) entity;
                statement.bindString(1, item.getId());
                if (item.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getFirstName());
                }
                if (item.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.getLastName());
                }
                statement.bindString(4, item.getIntegratorIdentityId());
                if (item.getSearchableId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.getSearchableId());
                }
                statement.bindString(6, item.getState());
                converters.getConverter();
                statement.bindString(7, AdditionalInfoJson.toJson2(item.getAdditionalInfo()));
                break;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            // With IGNORE, a conflicting row is skipped silently and the existing row is kept.
            case 0:
                return "INSERT OR IGNORE INTO `laxga` (`keroa`,`cbrow`,`xvfba`,`hsmnt`,`qeuoh`,`fmedn`,`vbute`) VALUES (?,?,?,?,?,?,?)";
            // With ABORT, a conflict fails the statement and rolls back its changes.
            case 1:
                return "INSERT OR ABORT INTO `laxga` (`keroa`,`cbrow`,`xvfba`,`hsmnt`,`qeuoh`,`fmedn`,`vbute`) VALUES (?,?,?,?,?,?,?)";
            // No conflict clause, so SQLite applies its default ABORT behaviour.
            default:
                return "INSERT INTO `laxga` (`keroa`,`cbrow`,`xvfba`,`hsmnt`,`qeuoh`,`fmedn`,`vbute`) VALUES (?,?,?,?,?,?,?)";
        }
    }
}
