package androidx.work.impl.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;

/**
 * The insertion adapter of WorkManager's progress table (package-private in the served
 * work-runtime), under the R8 name that app.security.push.ProcessingHandler's copy of the progress
 * DAO builds (kind 4): a work spec's progress replaces any earlier row.
 */
public final class b_2 extends EntityInsertionAdapter<WorkProgress> {
    public final int kind;

    public b_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, WorkProgress entity) {
        statement.bindString(1, entity.getWorkSpecId());
        statement.bindBlob(2, Data.toByteArrayInternalV1(entity.getProgress()));
    }
}
