package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Accessor in Room's own package (not a stand-in): the app's copy of RoomDatabase.close
 * (app.tasks.BackgroundTask kind 8, closing the identity database) reads the open database, which
 * RoomDatabase keeps protected (mDatabase). It forwards to that member and does nothing else.
 */
public final class RoomDatabaseAccess {
    private RoomDatabaseAccess() {
    }

    public static SupportSQLiteDatabase database(RoomDatabase database) {
        return database.mDatabase;
    }
}
