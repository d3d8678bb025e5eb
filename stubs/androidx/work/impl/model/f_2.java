package androidx.work.impl.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The shared delete statements of WorkManager's progress table (package-private in the served
 * work-runtime), under the R8 name that app.security.push.ProcessingHandler's copy of the progress
 * DAO builds: kind 2 deletes one work spec's progress, kind 3 all of it. {@link #c} and
 * {@link #n} are acquire and release under the names that copy calls.
 */
public final class f_2 extends SharedSQLiteStatement {
    public final int kind;

    public f_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 2 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }

    public SupportSQLiteStatement c() {
        return acquire();
    }

    public void n(SupportSQLiteStatement statement) {
        release(statement);
    }
}
